package com.cyravex.carbon.interactive.watchface;

import java.util.Comparator;
import java.util.Date;

//One of today's calendar instances, as the watch face loads it

public class CalendarEvent {

    private String title;
    private Date start;
    private Date end;
    private String displayColor;
    private Boolean allDay;
    private Boolean attending;

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setDisplayColor(String displayColor) {
        this.displayColor = displayColor;
    }

    public void setAllDay(Boolean allDay) {
        this.allDay = allDay;
    }

    public void setAttending(Boolean attending) {
        this.attending = attending;
    }

    public static class EventComparator implements Comparator<CalendarEvent> {
        @Override
        public int compare(CalendarEvent lhs, CalendarEvent rhs) {
            return lhs.getStart().compareTo(rhs.getStart());
        }
    }
}
