/*
 * Builds a small modal loading dialog entirely in code: a large spinner with a white caption
 * beneath it. Sizes are given in dp and converted to pixels for the current screen. The
 * constructor removes the title bar first and then builds the view tree, and AdController shows
 * and dismisses instances around its ad displays.
 */
package com.Ac;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class GoGoLoading extends Dialog {

    Context context;
    private RelativeLayout layout;
    private ProgressBar progressBar;
    private TextView loadingText;
    private String loadingMessage = "Loading Ads...";

    /**
     * Scales dp by the display density and rounds, so 40 dp at density 2.0 becomes 80 px. It reads
     * context, so it works only after the constructor has assigned that field.
     */
    private int dptopx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public GoGoLoading(Context context) {
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        // The no-title feature must be requested before setContentView, which initViewDialog
        // calls, so this line has to stay ahead of it.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        initViewDialog(context);
    }

    private void initViewDialog(Context context) {
        try{
            layout = new RelativeLayout(context);
            ViewGroup.LayoutParams paramsLayout = new ViewGroup.LayoutParams(dptopx(40), dptopx(40));
            layout.setLayoutParams(paramsLayout);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
            RelativeLayout.LayoutParams paramsProgress = new RelativeLayout.LayoutParams(dptopx(41), dptopx(41));
            paramsProgress.addRule(RelativeLayout.CENTER_HORIZONTAL);
            progressBar.setLayoutParams(paramsProgress);
            // The fixed id 11 is what the caption's BELOW rule refers to, so the two values must
            // match.
            progressBar.setId(11);
            layout.addView(progressBar);

            loadingText = new TextView(context);
            RelativeLayout.LayoutParams paramsText = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The caption is centred in the layout, and the BELOW rule places it under the spinner
            // with a 5 dp top margin.
            paramsText.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            paramsText.addRule(RelativeLayout.BELOW, 11);
            paramsText.setMargins(0, dptopx(5), 0, 0);
            loadingText.setLayoutParams(paramsText);
            loadingText.setText(loadingMessage);
            loadingText.setTextColor(Color.WHITE);
            loadingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            layout.addView(loadingText);
            setContentView(layout);
        }catch (Exception ex){

        }
    }
}
