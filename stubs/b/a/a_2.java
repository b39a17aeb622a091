// Stand-in for the date library's DateTime (obfuscated as b.a.a_2) as Caldroid uses it: one calendar day.
package b.a;

public class a_2 {
    private final Integer year, month, day;

    public a_2(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public Integer a() { return year; }

    // month 1-12
    public Integer b() { return month; }

    public Integer c() { return day; }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).hashCode() == hashCode();
    }

    @Override
    public int hashCode() { return (year * 100 + month) * 100 + day; }
}
