/*
 * Builds a plain vertical layout in code that shows the address and the coordinates, plus two text
 * buttons. One button closes the screen. The other opens a geo: URI, with the coordinates and the
 * address as query, in whatever app handles it. If no app takes the intent, a short toast is shown
 * instead.
 */
package com.hyphenate.easeui.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.util.DensityUtil;

/**
 * Shows a place from the extras "latitude", "longitude" and "address" (a name and street), and
 * hands it to an installed map app on request.
 */
public class EaseBaiduMapActivity extends EaseBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty bundle, so a start without extras shows the text "null" for the
        // coordinates instead of crashing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // get plus String.valueOf accepts the coordinates whether they were stored as doubles or
        // as strings.
        final String latitude = String.valueOf(extras.get("latitude"));
        final String longitude = String.valueOf(extras.get("longitude"));
        final String address = extras.getString("address", "");

        // 16 dp converted to pixels for the current screen density.
        int pad = DensityUtil.dip2px(this, 16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(0, 0, 0, pad);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(back);

        TextView addressView = new TextView(this);
        addressView.setTextSize(17);
        addressView.setTextColor(Color.BLACK);
        addressView.setText(address);
        root.addView(addressView);

        TextView pointView = new TextView(this);
        pointView.setTextColor(Color.GRAY);
        pointView.setText("纬度 " + latitude + "，经度 " + longitude);
        root.addView(pointView);

        TextView open = new TextView(this);
        open.setText("在地图中打开");
        open.setTextColor(0xFF30D9C4);
        open.setPadding(0, pad, 0, 0);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.encode escapes spaces and reserved characters in the address so they can't
                // break the query. For example, latitude 39.9 and longitude 116.4 give
                // "geo:39.9,116.4?q=" followed by the encoded address.
                Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(address));
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(EaseBaiduMapActivity.this, "未找到地图应用", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.addView(open);
        setContentView(root);
    }
}
