package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for haibin CalendarView's Calendar: one day (month 1-12) with its mark (scheme text and
 * colour). The callers use the library's obfuscated names: a/b/c = year/month/day, d(int) = scheme
 * colour, b(String) / g() = scheme text, a(Scheme) = addScheme, j() = day of week (0 = Sunday).
 */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    public static class Scheme implements Serializable {
    }

    public void a(int year) {
        this.year = year;
    }

    public int a() {
        return year;
    }

    public void b(int month) {
        this.month = month;
    }

    public int b() {
        return month;
    }

    public void c(int day) {
        this.day = day;
    }

    public int c() {
        return day;
    }

    public void d(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    int getSchemeColor() {
        return schemeColor;
    }

    public void b(String scheme) {
        this.scheme = scheme;
    }

    public String g() {
        return scheme;
    }

    public void a(Scheme scheme) {
        schemes.add(scheme);
    }

    public int j() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.set(year, month - 1, day);
        return date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }
}
