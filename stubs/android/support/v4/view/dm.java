// Stand-in for the support library's ViewPager.OnPageChangeListener (obfuscated as dm).
package android.support.v4.view;

public interface dm {
    // onPageSelected
    void a(int position);

    // onPageScrolled
    void a(int position, float offset, int offsetPixels);

    // onPageScrollStateChanged
    void b(int state);
}
