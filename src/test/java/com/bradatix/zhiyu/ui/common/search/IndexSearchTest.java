/*
 * Covers people search opened from the home tab. setUp signs in a boy, adds one default channel
 * and seeds three girls with professions. openSearch waits for the main screen's 附近 channel, then
 * taps the search icon. Searches go through the field's search key, and the helpers read the
 * recommendation and history tags and the visible result names. The test checks recommendations,
 * an empty query, results, tag searches, the stored history in DBManager and a profile opened from
 * a result.
 */
package com.bradatix.zhiyu.ui.common.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.db.DBManager;
import com.bradatix.zhiyu.db.SearchHistoryBean;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching people from the home tab's search icon, with recommendations and a stored history. */
@RunWith(RobolectricTestRunner.class)
public class IndexSearchTest {
    private AppDriver app;
    /**
     * Holds 小丽, whose profile the first result of the 模特 search should open.
     */
    private Map<String, Object> li;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        Map<String, Object> me = app.backend.userByPhone("13800000001");
        me.put("gender", 1);
        AppDriver.signIn(me);
        // The main screen waits for this channel's 附近 title before the search icon is tapped.
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("id", 1);
        channel.put("title", "附近");
        channel.put("default", true);
        app.backend.channels.add(channel);
        // Gives two girls 模特 and one 教师; the recommendations are expected as 模特 then 教师.
        person("13800000002", "小美", "教师");
        li = person("13800000003", "小丽", "模特");
        person("13800000004", "阿红", "模特");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private Map<String, Object> person(String phone, String nickname, String profession) {
        Map<String, Object> user = app.backend.userByPhone(phone);
        user.put("gender", 0);
        user.put("nickname", nickname);
        user.put("profession", profession);
        return user;
    }

    private Activity openSearch() throws Exception {
        Activity main = AppDriver.mainScreen().get();
        AppDriver.await(() -> AppDriver.texts(main).contains("附近"));
        // The icon is found by the id tv_loacation.
        main.findViewById(R.id.tv_loacation).performClick();
        Activity search = AppDriver.next(main);
        assertEquals(IndexSearchAct.class, search.getClass());
        return search;
    }

    private static void search(Activity screen, String words) {
        EditText field = screen.findViewById(R.id.edt_search);
        field.setText(words);
        // Fires the field's search action as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Reads each child of the flow layout as a TextView, in child order.
     */
    private static List<String> tags(Activity screen, int id) {
        List<String> tags = new ArrayList<>();
        ViewGroup flow = screen.findViewById(id);
        for (int i = 0; i < flow.getChildCount(); i++) {
            tags.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return tags;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads only the rows the RecyclerView currently has as children and skips any whose
        // tv_name is missing or not shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && name.isShown()) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void searchShowsPeopleRecommendsProfessionsAndKeepsTheHistory() throws Exception {
        Activity screen = openSearch();
        AppDriver.await(() -> tags(screen, R.id.tag_recommend_list).size() == 2);
        assertEquals(Arrays.asList("模特", "教师"), tags(screen, R.id.tag_recommend_list));

        // An empty query is refused with a toast.
        search(screen, "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        RecyclerView results = screen.findViewById(R.id.rec_girl_list);
        search(screen, "小");
        // 小 matches 小美 and 小丽 but not 阿红.
        AppDriver.await(() -> names(results).size() == 2);
        assertEquals(Arrays.asList("小美", "小丽"), names(results));

        ((ViewGroup) screen.findViewById(R.id.tag_recommend_list)).getChildAt(0).performClick();
        // The first recommended tag is 模特, which finds 小丽 and 阿红.
        AppDriver.await(() -> names(results).equals(Arrays.asList("小丽", "阿红")));
        List<String> history = new ArrayList<>();
        for (SearchHistoryBean bean : DBManager.me().getHistory()) {
            history.add(bean.getContent());
        }
        // The history lists the newest search first: 模特, then 小. The refused empty query is not in
        // it.
        assertEquals(Arrays.asList("模特", "小"), history);
        assertEquals(history, tags(screen, R.id.tag_history_list));

        // The first row is 小丽, so her id must be in the started intent.
        results.getChildAt(0).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowMainActivity2.class.getName(), profile.getComponent().getClassName());
        assertEquals(li.get("user_id"), profile.getStringExtra("user_id"));
    }

    @Test
    public void aSearchThatFindsNobodyShowsTheEmptyView() throws Exception {
        Activity screen = openSearch();
        search(screen, "无此人");
        // Waits for the empty view's text, since results arrive after a request.
        AppDriver.await(() -> AppDriver.texts(screen).contains("亲，沒有搜到哦～"));
        assertTrue(names(screen.findViewById(R.id.rec_girl_list)).isEmpty());
    }
}
