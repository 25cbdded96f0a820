/*
 * Queries the calendar provider for calendars, takes the id of the first row, inserts an event
 * into that calendar and then adds an alert reminder tied to the new event's id. The calendar
 * provider requires read and write calendar permissions for these calls. Each call inserts a new
 * row, so adding the same event twice creates two events.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Writes reminders into the device calendar, into its first calendar account.
 */
public class CalendarHelper {

    /**
     * Adds the event with a reminder; false when the device has no calendar account or refuses
     * the event.
     */
    public static boolean addCalendarEvent(Context context, CalendarEvent event) {
        // Stays -1 when the query returns null or no rows, and the check below turns that into a
        // false result.
        long calendarId = -1;
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
            cursor.close();
        }
        if (calendarId < 0) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, event.title);
        values.put(CalendarContract.Events.DESCRIPTION, event.description);
        values.put(CalendarContract.Events.EVENT_LOCATION, event.location);
        values.put(CalendarContract.Events.DTSTART, event.start);
        values.put(CalendarContract.Events.DTEND, event.end);
        values.put(CalendarContract.Events.RRULE, event.rRule);
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        // The device's default zone is stored with the event; start and end are already absolute
        // epoch milliseconds.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        ContentValues reminder = new ContentValues();
        // The inserted event's URI ends in its row id, so a last segment of 42 links the reminder
        // to event 42.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.MINUTES, event.advanceMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // The result of this insert is not checked, so true means that the event was inserted, not
        // that the reminder was.
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        return true;
    }
}
