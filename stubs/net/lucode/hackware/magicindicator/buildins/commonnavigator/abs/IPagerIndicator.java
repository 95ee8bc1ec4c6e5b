// Stand-in for MagicIndicator's IPagerIndicator: marks the selected tab; given the tabs' left and right edges.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPageSelected(int position, int left, int right);
}
