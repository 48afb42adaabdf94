/*
 * Tests the plan rules below PlanesForm. ScheduleLoader.parseSchedule turns a tab-separated table
 * into RecordInfo items sorted by start date, adding a copy for each repeat date and skipping rows
 * it cannot parse. tabRange gives each date tab its start and end. translateDayMonth gives Spanish
 * day names. collectPlans filters by search text, province, favourites and page, and favourites
 * are keyed by id and start date.
 */
package es.telritra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import org.junit.Test;

/** The rules beneath browsing and favouriting plans: recurring dates, date tabs, day names, the filters and favourite keys. */
public class PlanRulesTest {
   @Test
   public void recurringDatesBecomeCopiesAndBadRowsAreSkipped() throws Exception {
      // Reads the sample table shipped with the content.
      List<RecordInfo> plans = ScheduleLoader.parseSchedule("stubs/content/es/planes/planes.csv");
      // 9 rows, 101 twice more and 107 once more
      assertEquals(12, plans.size());
      w0.f_2 format = new w0.f_2("dd/MM/yyyy HH:mm");
      List<String> concerts = new ArrayList<>();
      for (RecordInfo plan : plans) {
         if (plan.getId() == 101) {
            concerts.add(format.c(plan.getStartDate()) + "-" + format.c(plan.getEndDate()) + " " + plan.getAddress());
         }
      }
      assertEquals(Arrays.asList("05/04/2099 20:30-05/04/2099 22:00 Plaza Mayor 1", "12/04/2099 20:30-12/04/2099 22:00 Plaza Mayor 1",
         "19/04/2099 20:30-19/04/2099 22:00 Plaza Mayor 1"), concerts);
      // Copies are merged into date order: no start date comes before the one listed ahead of it.
      for (int i = 1; i < plans.size(); i++) {
         assertFalse(plans.get(i).getStartDate().before(plans.get(i - 1).getStartDate()));
      }
      java.nio.file.Path bad = java.nio.file.Files.createTempFile("planes", ".csv");
      // The first row's start date uses dashes and no "_HH:mm", so the row is dropped; the second
      // row parses, and with no region column its region is "".
      java.nio.file.Files.writeString(bad, "1\tA\t31-12-2099\t01/01/2100_10:00\tx\ty\t0\tu\td\tes\tc\t01/01/2100\t\ts\t-\tfalse\n"
         + "2\tB\t01/01/2100_10:00\t01/01/2100_11:00\tx\ty\t0\tu\td\tes\tc\t01/01/2100\t\ts\t-\tfalse\n");
      List<RecordInfo> one = ScheduleLoader.parseSchedule(bad.toString());
      assertEquals(1, one.size());
      assertEquals("", one.get(0).getRegion());
      // A missing file gives null, not an empty list.
      assertNull(ScheduleLoader.parseSchedule(bad + ".missing"));
   }

   @Test
   public void anEmptyDurationColumnLeavesTheDefault() throws Exception {
      java.nio.file.Path file = java.nio.file.Files.createTempFile("planes", ".csv");
      // The duration column is present but empty, so getDurationMillis keeps -1.
      java.nio.file.Files.writeString(file, "2\tB\t01/01/2100_10:00\t01/01/2100_11:00\tx\ty\t0\tu\td\tes\tc\t01/01/2100\t\ts\t-\tfalse\tMadrid\t\n");
      List<RecordInfo> plans = ScheduleLoader.parseSchedule(file.toString());
      assertEquals(1, plans.size());
      assertEquals(-1, plans.get(0).getDurationMillis());
   }

   @Test
   public void dateTabsRangesAndSpanishNames() {
      // Wednesday 10 June 2099, 15:00
      Date now = new GregorianCalendar(2099, Calendar.JUNE, 10, 15, 0).getTime();
      w0.f_2 format = new w0.f_2("dd/MM HH:mm");
      // Tab 0 runs from now with no end; tab 1 ends at midnight; tab 2 covers tomorrow; tab 3 ends
      // at the next Monday 00:00; tab 4 starts there; the last two tabs have no range.
      String[] expected = {"10/06 15:00-", "10/06 15:00-11/06 00:00", "11/06 00:00-12/06 00:00", "10/06 15:00-15/06 00:00",
         "15/06 00:00-", "-", "-"};
      for (int tab = 0; tab < PlanesForm.TABS.length; tab++) {
         Date[] range = PlanesForm.tabRange(tab, now);
         assertEquals(PlanesForm.TABS[tab], expected[tab],
            (range[0] == null ? "" : format.c(range[0])) + "-" + (range[1] == null ? "" : format.c(range[1])));
      }
      // A Sunday's week ends that night
      Date sunday = new GregorianCalendar(2099, Calendar.JUNE, 14, 9, 0).getTime();
      // On Sunday 14 June at 09:00 the week tab still ends at 15/06 00:00, the same Monday as from
      // Wednesday.
      assertEquals("15/06 00:00", format.c(PlanesForm.tabRange(3, sunday)[1]));
      PlanesForm form = new PlanesForm();
      // dayFormat's output is translated into Spanish day and month names, e.g. "miércoles 10 de
      // junio".
      assertEquals("miércoles 10 de junio", form.translateDayMonth(form.dayFormat.c(now)));
   }

   @Test
   public void filtersFavouriteKeysAndPages() {
      PlanesForm form = new PlanesForm();
      form.plans = ScheduleLoader.parseSchedule("stubs/content/es/planes/planes.csv").toArray(new RecordInfo[0]);
      Date now = new Date();
      ArrayList none = new ArrayList();
      // Page 0: 103 and 104 (expired), 101, 102, 101, 101; page 1: the other six
      assertEquals(5, form.collectPlans("", now, null, "Todos", none, false, none, false, false, false, 0).size());
      assertEquals(6, form.collectPlans("", now, null, "Todos", none, false, none, false, false, false, 1).size());
      // With no reference date the expired 104 is kept, so page 0 has six plans instead of five.
      assertEquals(6, form.collectPlans("", null, null, "Todos", none, false, none, false, true, false, 0).size());
      // The Toledo filter leaves two plans, read back from listedPlanCount.
      form.buildPlanResults("", now, null, "Toledo", none, none, false, none, false, false, form.provinceButton, form.placeholder, null);
      assertEquals(2, form.listedPlanCount);
      // The same plan on two dates is two favourites
      ArrayList favorites = new ArrayList(Arrays.asList("101_12/04/2099", "109_20/06/2099"));
      // Only the key whose date matches counts, so just the 12/04 copy of 101 is returned, not its
      // other dates.
      ArrayList page0 = form.collectPlans("", null, null, "Todos", favorites, true, none, false, false, false, 0);
      assertEquals(1, page0.size());
      assertEquals("101_12/04/2099", form.key((RecordInfo) page0.get(0)));
      assertEquals(1, form.collectPlans("", null, null, "Todos", favorites, true, none, false, false, false, 1).size());
      assertTrue(form.containsPlanMatching(new ArrayList(Arrays.asList("102_06/04/2099")), "102_06/04/2099"));
      // Matching compares whole keys, so 101 on 05/04 does not match the favourite 101 on 12/04.
      assertFalse(form.containsPlanMatching(favorites, "101_05/04/2099"));
      // The search reads title, place, category and description; the list filter only titles
      assertEquals(1, form.collectPlans("música", null, null, "Todos", none, false, none, false, false, true, 1).size());
      assertEquals(0, form.collectPlans("música", null, null, "Todos", none, false, none, false, false, false, 1).size());
   }
}
