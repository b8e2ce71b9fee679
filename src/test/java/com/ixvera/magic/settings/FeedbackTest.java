/*
 * Checks feedback from the user's side: the type list loaded from the stub server, local refusal
 * of empty content, submitting with an uploaded image, and the records screen that lists past
 * feedback. The picture picker is bypassed by handing the screen a result directly. Server state
 * is read from Store to see what was sent and stored. Paged records are driven by advancing the
 * main looper, because loading waits on refresh-layout animations.
 */
package com.ixvera.magic.settings;

import static com.ixvera.magic.settings.SettingsScreens.awaitToast;
import static com.ixvera.magic.settings.SettingsScreens.open;
import static com.ixvera.magic.settings.SettingsScreens.start;
import static com.ixvera.magic.settings.SettingsScreens.store;
import static com.ixvera.magic.settings.SettingsScreens.tap;
import static com.ixvera.magic.settings.SettingsScreens.text;
import static com.ixvera.magic.settings.SettingsScreens.toast;
import static com.ixvera.magic.settings.SettingsScreens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.magic.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.magic.settings.adapter.FeedbackTypeAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mellato.magicforest.testing.TestServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import stubserver.Store;

/**
 * Feedback: types, text, an uploaded image, submitting, and the user's past feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackWithAnImageIsSubmittedAndListedInTheRecords() throws Exception {
        Store store = store();
        TestServer.logIn("13800000001");
        FeedBackActivity feedback = open("/settings/feedback");
        FeedbackTypeAdapter types = (FeedbackTypeAdapter) feedback.rlvType.getAdapter();
        // Types arrive from the server, so the test waits for all 4; the first is selected by
        // default.
        TestServer.idleUntil(() -> types.getItemCount() == 4);
        assertTrue(types.getItem(0).isSelect());

        tap(feedback, R.id.tv_submit);
        // Empty content is refused on the main looper without a request.
        assertEquals("请输入反馈内容", toast());

        // Selecting position 1 clears position 0; it is the type later stored as sent.
        feedback.rlvType.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(types.getItem(0).isSelect());
        type(feedback, R.id.edt_content, "藏品详情页图片加载慢");
        type(feedback, R.id.edt_phone, "13800000001");
        // A short payload starting like a PNG header; the stored upload is compared byte for byte
        // with it.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = File.createTempFile("shot", ".png");
        Files.write(file.toPath(), image);
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Stands in for the picker's reply: the choose request code with OK and the list of picked
        // media.
        feedback.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        tap(feedback, R.id.tv_submit);
        awaitToast("反馈成功");
        assertTrue(feedback.isFinishing());
        JSONObject sent = store.list("feedbacks").getJSONObject(0);
        assertEquals("藏品问题", sent.getString("type"));
        assertEquals("藏品详情页图片加载慢", sent.getString("body"));
        assertEquals("13800000001", sent.getString("contact"));
        JSONArray thumb = sent.getJSONArray("thumb");
        // The thumb path is "/files/<name>"; the prefix is cut off to find the stored bytes by
        // name.
        assertArrayEquals(image, store.files.get(thumb.getString(0).substring("/files/".length())));

        // The title's right action opens the records screen.
        tap(feedback, R.id.right_title);
        FeedbackRecordActicity records = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = records.rvContent;
        TestServer.idleUntil(() -> {
            // Each check first advances the looper by 100 ms so the list can load and render.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 1;
        });
        FeedbackRecordAdapter adapter = (FeedbackRecordAdapter) list.getAdapter();
        assertEquals("藏品详情页图片加载慢", adapter.getItem(0).getBody());
        assertEquals(Arrays.asList("http://127.0.0.1:" + TestServer.start().port() + thumb.getString(0)), adapter.getItem(0).getThumb());
        assertEquals("反馈类型：藏品问题", text(records, R.id.tv_type));
    }

    @Test
    public void aTypeWithTitleAndNameShowsItsTitle() {
        // Gives type 1 a name as well as its title; the list must still show the title.
        store().list("feedback_types").getJSONObject(1).put("name", "藏品");
        FeedBackActivity feedback = open("/settings/feedback");
        TestServer.idleUntil(() -> "藏品问题".equals(((TextView) feedback.rlvType
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString()));
    }

    /** A short body on several lines is trimmed without a crash; a failed load-more is asked for again. */
    @Test
    public void recordsLoadAgainThePageWhoseLoadFailed() {
        Store store = store();
        String user = TestServer.logIn("13800000001").getId();
        // 11 records with bodies ending in blank lines; the first page holds 10, so the 11th needs
        // a load-more.
        for (int i = 0; i < 11; i++) {
            store.add("feedbacks", new JSONObject().fluentPut("userid", user).fluentPut("body", "第" + i + "条\n\n\n"));
        }
        FeedbackRecordActicity records = open("/settings/feedback_record");
        RecyclerView list = records.rvContent;
        SmartRefreshLayout srl = records.srlRefresh;
        // Advances the main looper by 2 s so animations and delayed posts finish.
        Runnable frames = () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.idleUntil(() -> {
            frames.run();
            return list.getAdapter().getItemCount() == 10;
        });
        // each pull waits for the one before to finish its animation
        TestServer.loadAgainAfterALostConnection("/api/v1/5cb97ad30ea88", () -> {
            frames.run();
            srl.autoLoadMore();
            frames.run();
        });
        // 11 only if the page whose load failed was requested again and added.
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
