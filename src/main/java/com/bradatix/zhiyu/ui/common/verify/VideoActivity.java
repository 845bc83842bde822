package com.bradatix.zhiyu.ui.common.verify;

/**
 * The verification video recorder under the name the verification screens start it by
 * (VideoVerifyActivity, PlayVideoActivity's "re-record"); the recorder itself is VideoNewActivity.
 */
public class VideoActivity extends VideoNewActivity {
}
