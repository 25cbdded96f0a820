package unnamed;

/**
 * A reminder to put into the device calendar: title, description, place, start and end (epoch
 * milliseconds), how many minutes before the start to remind, and a repeat rule (null for none).
 */
public class CalendarEvent {
    final String title;
    final String description;
    final String location;
    final long start;
    final long end;
    final int advanceMinutes;
    final String rRule;

    public CalendarEvent(String title, String description, String location, long start, long end, int advanceMinutes, String rRule) {
        this.title = title;
        this.description = description;
        this.location = location;
        this.start = start;
        this.end = end;
        this.advanceMinutes = advanceMinutes;
        this.rRule = rRule;
    }
}
