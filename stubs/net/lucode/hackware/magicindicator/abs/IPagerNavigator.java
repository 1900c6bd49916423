// Stand-in for MagicIndicator (no registry serves it): what a MagicIndicator shows, told of the
// pager's scrolling.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
