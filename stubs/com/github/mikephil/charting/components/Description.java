// Stand-in for MPAndroidChart (no registry serves it): the chart's description; the stand-in draws
// none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
