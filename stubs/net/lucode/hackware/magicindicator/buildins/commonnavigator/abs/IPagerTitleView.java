// Stand-in for MagicIndicator (no registry serves it): the title of one page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /**
     * Shows the given part of the title, 0 to 1, as selected, swept in from the left edge or from
     * the right one.
     */
    void onClip(float fraction, boolean fromLeft);
}
