/*
 * Loads a tab-separated schedule into RecordInfo objects and hands the list to a callback.
 * loadSchedule either parses dataFile at once and queues the result with l1.i_2.c, when file.b()
 * holds and csvDirectory is empty, or starts a ScheduleLoadTask whose B0 calls parseSchedule.
 * parseSchedule turns each row into a record, adds one copy per extra date, and sorts everything
 * with DateComparator.
 */
package es.telritra;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ScheduleLoader {

    public static void loadSchedule(String csvDirectory, final String dataFile, final z1.m_2<List<RecordInfo>> listener) {
        s0.k_2 file = new s0.k_2(dataFile);
        // csvDirectory must not be null, since equals is called on it directly.
        if(file.b() && csvDirectory.equals("")){
            l1.i_2.c(ListRunnable2.create(listener, parseSchedule(dataFile)));
            return;
        }
        // csvDirectory becomes the task's url argument, and dataFile is both the task's path and
        // the M0 argument.
        s0.g_2 task = new ScheduleLoadTask(csvDirectory, false, listener, dataFile);
        task.M0(dataFile);
        l1.i_2.a(task);
    }

    static void deliverResult(z1.m_2 callback, List list){
        callback.b(list);
    }

    /**
     * Returns null when reading the file throws IOException; a row that fails w0.e_2 parsing is
     * skipped, as is any extra date that fails.
     */
    static List<RecordInfo> parseSchedule(String path){
        w0.f_2 formatter = new w0.f_2("HH:mm");
        w0.f_2 df2 = new w0.f_2("dd/MM/yyyy HH:mm:ss");
        w0.f_2 df3 = new w0.f_2("dd/MM/yyyy_HH:mm:ss");
        w0.f_2 df = new w0.f_2("dd/MM/yyyy");
        s0.d_2 parser = new s0.d_2('\t');
        try {
            String[][] data = parser.b(s0.l_2.e().l(path), "UTF8");
            int rowCount = data.length - 1;
            List<RecordInfo> ret = new ArrayList<>();
            for(int i = 0; i < rowCount; i++){
                try {
                    int version = Integer.parseInt(data[i][0]);
                    String title = data[i][1];
                    // Columns 2 and 3 hold day, month, year and hour:minute joined by an
                    // underscore; ":00" supplies the seconds the pattern expects.
                    Date createdDate = df3.e(data[i][2] + ":00");
                    Date updatedDate = df3.e(data[i][3] + ":00");
                    String summary = data[i][4];
                    String label = data[i][5];
                    String publisher = data[i][6];
                    String url = data[i][7];
                    String description = data[i][8];
                    String language = data[i][9];
                    String category = data[i][10];
                    Date expiryDate = df.e(data[i][11]);
                    String isbn = data[i][12];
                    String subtitle = data[i][13];
                    String coverUrl = data[i][14];
                    // Only the exact text "true" enables; "True" or "yes" give false.
                    Boolean enabled = data[i][15].equals("true");
                    // Columns 16 and 17 are optional: region defaults to "", and a missing, empty or
                    // non-numeric column 17 leaves -1.
                    String region = data[i].length > 16? data[i][16]: "";
                    long durationSeconds = -1L;
                    try {
                        durationSeconds = Long.parseLong(data[i][17]);
                    } catch(ArrayIndexOutOfBoundsException | NumberFormatException e){}
                    RecordInfo record = new RecordInfo(version, title, createdDate, updatedDate, summary,
                            label, publisher, url, description, language, category,
                            expiryDate, isbn, subtitle, coverUrl, enabled, region, durationSeconds);
                    ret.add(record);
                    // Add one copy of the record per extra date, keeping its time and duration
                    if(record.getExtraDates().length() > 1){
                        String[] dates = s0.y_2.U(record.getExtraDates(), "_");
                        for(String date: dates) {
                            try {
                                // Each piece is read as a day in dd/MM/yyyy form and given the
                                // original start time, so every copy starts at the same hour and
                                // minute.
                                Date date2 = df2.e(date + " " +
                                        formatter.c(record.getStartDate()) + ":00");
                                // Example: original start 18:30 and end 20:00 give a diff of
                                // 5,400,000 ms, so a copy starting 18:30 ends at 20:00 on its own
                                // day.
                                long diff = record.getEndDate().getTime() -
                                        record.getStartDate().getTime();
                                Date date3 = new Date(date2.getTime() + diff);
                                // The copy gets "" as its fifteenth argument, where the original
                                // had coverUrl.
                                ret.add(new RecordInfo(record.getId(), record.getTitle(),
                                        date2, date3, record.getLocality(), record.getAddress(),
                                        record.getPrice(), record.getUrl(), record.getDescription(), record.getLanguage(), record.getCategory(), record.getExpiryDate(),
                                        record.getPosition(), record.getSubtitle(), "", record.isAdvertisement(),
                                        record.getRegion(), record.getDurationMillis()));
                            } catch (w0.e_2 ex) {
                            }
                        }
                    }
                } catch(w0.e_2 e3){
                }
            }
            // Sorting runs after all copies are added, so copies are placed among the originals by
            // DateComparator rather than kept next to their source row.
            Collections.sort(ret, new DateComparator());
            return ret;
        } catch(IOException e){
        }
        return null;
    }
}
