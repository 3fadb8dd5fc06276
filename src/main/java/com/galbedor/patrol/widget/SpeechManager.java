/*
 * Wraps one process-wide Android TextToSpeech engine built on the application context. The engine
 * starts asynchronously, and its init callback sets ready and applies the stored pitch and rate
 * levels. So speakText does nothing until that callback succeeds with the Chinese locale. Speaking
 * also needs enabled, which is read once from UserPrefs when the instance is made. setEnabled
 * changes it in memory only.
 */
package com.galbedor.patrol.widget;

import android.speech.tts.TextToSpeech;

import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.base.utils.UserPrefs;

import java.util.Locale;

/**
 * Text-To-Speech Manager
 */
public class SpeechManager {

    public static final String SPEECH_RATE_KEY = "SPEECH_RATE";
    public static final String SPEECH_PITCH_KEY = "SPEECH_PITCH";
    public static final String BROADCAST_ENABLE_KEY = "BROADCAST_ENABLE";
    private static SpeechManager instance;
    private boolean enabled = UserPrefs.getInstance().getBoolean(BROADCAST_ENABLE_KEY, true);
    private boolean ready;
    private TextToSpeech tts;

    private SpeechManager() {
        initTextToSpeech();
    }

    /**
     * The first call creates the engine, and later calls return the same instance.
     */
    public static SpeechManager getInstance() {
        if (instance == null) {
            synchronized (SpeechManager.class) {
                if (instance == null) {
                    instance = new SpeechManager();
                }
            }
        }
        return instance;
    }

    // ================================ Init ===================================

    private void initTextToSpeech() {
        // The listener may run after the constructor returns; until it does, ready is false and
        // speakText drops text.
        tts = new TextToSpeech(BaseApplication.getInstance(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                int result = tts.setLanguage(Locale.CHINA);
                // Missing data or an unsupported Chinese locale leaves ready false, so all speech
                // is skipped.
                if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    LogUtils.d("ZhangSan", "initTextToSpeech: Language not supported");
                    ready = false;
                } else {
                    ready = true;
                    // 获取配置值
                    int pitch = UserPrefs.getInstance().getInt(SPEECH_PITCH_KEY, 2);
                    setSpeechPitch(pitch);
                    int rate = UserPrefs.getInstance().getInt(SPEECH_RATE_KEY, 2);
                    setSpeechRate(rate);
                }
            } else {
                ready = false;
                LogUtils.d("ZhangSan", "Initialization failed");
            }
        });
    }

    // ================================ Public Methods ===================================

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isUsable() {
        return ready;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Maps level 0–4 to a pitch multiplier, where 3 is normal pitch 1.0. Any other level leaves
     * the current pitch unchanged.
     */
    public void setSpeechPitch(int pitch) {
        if (tts != null) {
            switch (pitch) {
                case 0:
                    tts.setPitch(0.1f);
                    break;
                case 1:
                    tts.setPitch(0.25f);
                    break;
                case 2:
                    tts.setPitch(0.5f);
                    break;
                case 3:
                    tts.setPitch(1.0f);
                    break;
                case 4:
                    tts.setPitch(2f);
                    break;
            }
        }
    }

    /**
     * Levels 0–4 give 0.1, 0.5, 1, 2 and 4 times normal speed; other levels are ignored, and
     * nothing is saved to UserPrefs here.
     */
    public void setSpeechRate(int rate) {
        if (tts != null) {
            switch (rate) {
                case 0:
                    tts.setSpeechRate(0.1f);
                    break;
                case 1:
                    tts.setSpeechRate(0.5f);
                    break;
                case 2:
                    tts.setSpeechRate(1f);
                    break;
                case 3:
                    tts.setSpeechRate(2f);
                    break;
                case 4:
                    tts.setSpeechRate(4f);
                    break;
            }
        }
    }

    public void speakText(String text) {
        if (!ready) {
            LogUtils.d("ZhangSan", "TextToSpeech is disabled");
            return;
        }

        if (!enabled) {
            LogUtils.d("ZhangSan", "TextToSpeech is enabled");
            return;
        }

        if (tts != null) {
            // QUEUE_FLUSH drops any utterance still queued or playing, so the newest text wins.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    public void stop() {
        if (tts != null) {
            tts.stop();
        }
    }
}
