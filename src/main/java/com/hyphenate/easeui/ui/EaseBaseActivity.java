package com.hyphenate.easeui.ui;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the EaseUI screens (chat, customer service, map, address search).
 */
public class EaseBaseActivity extends AppCompatActivity {
}
