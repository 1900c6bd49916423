// Stand-in for MagicIndicator (no registry serves it): a mark under the titles; the stand-in's
// navigator draws none.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
