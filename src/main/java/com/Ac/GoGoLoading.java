package com.Ac;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Minimal progress dialog built in code, with no layout resource. AdController makes its window
 * background transparent so that only the spinner and text show.
 */
public class GoGoLoading extends Dialog {

    Context context;
    private RelativeLayout ro;
    private ProgressBar pr;
    private TextView tLo;
    private String sLo = "Loading Ads...";

    private int dptopx(int dp) {
        Resources r = context.getResources();
        // Converts dp to pixels and rounds. For example, 40 dp at density 2.0 gives 80 px.
        int px = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
        return px;
    }

    public GoGoLoading(Context context) {
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        // The title feature has to be requested before setContentView, which initViewDialog calls.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        initViewDialog(context);
    }

    private void initViewDialog(Context context) {
        try{
            ro = new RelativeLayout(context);
            ViewGroup.LayoutParams paramsro = new ViewGroup.LayoutParams(dptopx(40), dptopx(40));
            ro.setLayoutParams(paramsro);
            pr = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
            RelativeLayout.LayoutParams parampr = new RelativeLayout.LayoutParams(dptopx(41), dptopx(41));
            parampr.addRule(RelativeLayout.CENTER_HORIZONTAL);
            pr.setLayoutParams(parampr);
            // The text's BELOW rule refers to this id, so both must use the same value.
            pr.setId(11);
            ro.addView(pr);

            tLo = new TextView(context);
            RelativeLayout.LayoutParams paramstLo = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE, which switches the centring rule on.
            paramstLo.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            paramstLo.addRule(RelativeLayout.BELOW, 11);
            paramstLo.setMargins(0, dptopx(5), 0, 0);
            tLo.setLayoutParams(paramstLo);
            tLo.setText(sLo);
            tLo.setTextColor(Color.parseColor("#FFFFFF"));
            tLo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            ro.addView(tLo);
            setContentView(ro);
        }catch (Exception ex){

        }
    }
}
