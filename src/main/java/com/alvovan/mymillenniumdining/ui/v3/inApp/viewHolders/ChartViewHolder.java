/*
 * Draws review-rating counts as a horizontal bar chart with five bars, from Poor to Excellent.
 * bindData configures the chart and hides the axis lines, grids, legend and description. It then
 * gets the bars from generateData and hands them to the chart. The inner formatter turns each
 * bar's x position into its label, so bar positions and label list order must stay aligned.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.viewHolders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.reviews.Reviews;
import com.alvovan.mymillenniumdining.models.reviews.ReviewsStatics;
import com.alvovan.mymillenniumdining.utilities.MyYAxisValueFormatter;

import java.util.ArrayList;

public class ChartViewHolder extends RecyclerView.ViewHolder {
    Context context;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.chart)
    HorizontalBarChart chart;

    public ChartViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Builds one data set with five entries whose x positions 0 to 4 run from poor to excellent,
     * matching the label indexes in bindData; each y value is that rating's count.
     */
    private BarData generateData(Reviews reviewData, ReviewsStatics generalReviewsStatics) {
        ArrayList<BarEntry> entries = new ArrayList<>();

        // If a getter throws, the exception is printed and entries added before it are kept. For
        // example, a throw in getGood leaves only x=4 and x=3, and a null statistics object leaves
        // the list empty.
        try {
            entries.add(new BarEntry(4, generalReviewsStatics.getExcellent()));
            entries.add(new BarEntry(3, generalReviewsStatics.getVery_good()));
            entries.add(new BarEntry(2, generalReviewsStatics.getGood()));
            entries.add(new BarEntry(1, generalReviewsStatics.getFair()));
            entries.add(new BarEntry(0, generalReviewsStatics.getPoor()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Colors apply to entries in list order, so the first color goes to x=4 (excellent) and
        // the last to x=0 (poor).
        int[] colors = new int[]{
                Color.parseColor("#32c912"),
                Color.parseColor("#328ce4"),
                Color.parseColor("#d4c418"),
                Color.parseColor("#f08f17"),
                Color.parseColor("#e40e0d")
        };

        BarDataSet set1 = new BarDataSet(entries, "");
        set1.setColors(colors);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData d = new BarData(dataSets);
        d.setValueFormatter(new MyYAxisValueFormatter());
        // Bar width is in x-axis units; with entries one unit apart, 0.9 leaves a small gap
        // between bars.
        d.setBarWidth(0.9F);

        return d;
    }

    public void bindData(Reviews reviewData, ReviewsStatics generalReviewsStatics, Context context) {

        // Index i labels x position i, so "Poor" sits at 0 and "Excellent" at 4, matching
        // generateData.
        final ArrayList<String> xAxiscategoryLabels = new ArrayList<>();
        xAxiscategoryLabels.add("Poor");
        xAxiscategoryLabels.add("Fair");
        xAxiscategoryLabels.add("Good");
        xAxiscategoryLabels.add("Very Good");
        xAxiscategoryLabels.add("Excellent");


        this.context = context;
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);


        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new CategoryBarChartXaxisFormatter(xAxiscategoryLabels));
        // Granularity 1 keeps labels at whole steps, so each label falls on a bar's integer x.
        xAxis.setGranularity(1f);


        YAxis left = chart.getAxisLeft();
        left.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        left.setDrawGridLines(false);
        left.setEnabled(false);
        // Both y axes start at 0 so bars grow from zero, even though the axes themselves are not
        // drawn.
        left.setAxisMinimum(0f);


        YAxis right = chart.getAxisRight();
        right.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        right.setDrawGridLines(false);
        right.setAxisMinimum(0f);
        right.setEnabled(false);
        BarData data = generateData(reviewData, generalReviewsStatics);
        data.setValueTextSize(10f);
        chart.setData(data);

        chart.getLegend().setEnabled(false);
    }


    /**
     * Maps an axis value to a label by truncating it to an int index into the list; values outside
     * the list give an empty string. For example, 2.0 gives the third label, and 5.0 or -1.0 give
     * "".
     */
    public class CategoryBarChartXaxisFormatter implements IAxisValueFormatter {

        ArrayList<String> mValues;

        public CategoryBarChartXaxisFormatter(ArrayList<String> values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // "value" represents the position of the label on the axis (x or y)
            int val = (int) value;
            String label = "";
            if (val >= 0 && val < mValues.size()) {
                label = mValues.get(val);
            } else {
                label = "";
            }

            return label;
        }
    }
}
