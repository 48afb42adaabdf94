/*
 * Each record's start date goes into its own Calendar, so compare shares no state between calls
 * and can run from several threads.
 */
package es.telritra;

import java.util.Calendar;
import java.util.Comparator;

/**
 * Orders records by getStartDate(), oldest first. Equal instants compare as 0.
 */
public class DateComparator
  implements Comparator<RecordInfo>
{
  @Override
  public int compare(RecordInfo obj1, RecordInfo obj2)
  {
    Calendar c1 = Calendar.getInstance();
    c1.setTime(obj1.getStartDate());
    Calendar c2 = Calendar.getInstance();
    c2.setTime(obj2.getStartDate());

    // Example: if obj1 starts one day before obj2, before() is true and -1 is returned, so obj1
    // sorts first.
    if (c1.before(c2))
      return -1;
    if (c1.after(c2)) {
      return 1;
    }
    return 0;
  }
}
