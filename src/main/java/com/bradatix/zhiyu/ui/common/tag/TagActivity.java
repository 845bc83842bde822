/*
 * Lets the user pick tags for one profile category and saves them. The integer "clazz" from the
 * launch bundle chooses the title, selection limits, tag source and save call. Category 4 uses a
 * fixed list of education levels; the other categories load their list through the presenter, and
 * it arrives in indexTagListCallBack. Tags passed as "tags" are preselected by setTagData, which
 * also rebuilds the adapter. Categories 1 and 4 save through updateProfile and the rest through
 * updateUserTag; the matching callback posts an EventBus event and closes the screen.
 */
package com.bradatix.zhiyu.ui.common.tag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.bean.TagBean;
import com.zenviren.network.share.Event;
import com.zenviren.widget.flowlayout.FlowLayout;
import com.zenviren.widget.flowlayout.TagAdapter;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.changenickname.ChangeNicknameActivity;
import com.bradatix.zhiyu.util.BindEventBus;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@BindEventBus
public class TagActivity extends BaseActivity implements TagContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tfl_tags)
    TagFlowLayout tfl_tags;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @Inject
    TagPresent present;
    @BindView(R.id.rl_add_tag)
    RelativeLayout rl_add_tag;
    @BindView(R.id.tv_mytag_tip)
    TextView tv_mytag_tip;
    private LayoutInflater mInflater;
    /**按取的跳转参数区分数据源*/
    private int clazz;
    /**
     * Every tag shown, in display order; the positions the layout reports as selected index into
     * this list.
     */
    private List<String> tagList;
    /**
     * Texts of the current selection; rebuilt on each selection change and sent when saving.
     */
    private List<String> tagSelectList;
    /**
     * Tags to preselect. It starts as the "tags" bundle value, and setTagData makes tagSelectList
     * point to this same list object.
     */
    private List<String> normolTagList;
    private TagAdapter mAdapter;
    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        present.attachView(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_tag;
    }

    @Override
    protected void initViewsAndEvents() {
        mInflater = LayoutInflater.from(mContext);
        tagSelectList = new ArrayList<>();
        tagList = new ArrayList<>();
        clazz = (int) getBundle().getInt("clazz");
        normolTagList = (List<String >)getBundle().getSerializable("tags");
        tv_next.setText("保存");
        // Going by the titles: 1 occupation, 2 food, 3 music, 6 games, 7 movies, 8 pets, 9 places,
        // 4 education. Occupation allows at most 4 selections and education 1; the other
        // categories set no limit here but show the create-tag row.
        switch (clazz){
            case 1:
                tv_title.setText("职业");
                tfl_tags.setMaxSelectCount(4);
                break;
            case 2:
                tv_title.setText("喜欢的美食");
                rl_add_tag.setVisibility(View.VISIBLE);
                tv_mytag_tip.setText("创建我喜欢的美食");
                break;
            case 3:
                tv_title.setText("喜欢的音乐");
                rl_add_tag.setVisibility(View.VISIBLE);
                tv_mytag_tip.setText("创建我喜欢的音乐");
                break;
            case 6:
                tv_title.setText("喜欢的游戏");
                rl_add_tag.setVisibility(View.VISIBLE);
                tv_mytag_tip.setText("创建我喜欢的游戏");
                break;
            case 7:
                tv_title.setText("喜欢的电影");
                rl_add_tag.setVisibility(View.VISIBLE);
                tv_mytag_tip.setText("创建我喜欢的电影");
                break;
            case 8:
                tv_title.setText("喜欢的宠物");
                rl_add_tag.setVisibility(View.VISIBLE);
                tv_mytag_tip.setText("创建我喜欢的宠物");
                break;
            case 9:
                tv_title.setText("想去的地方");
                rl_add_tag.setVisibility(View.VISIBLE);
                tv_mytag_tip.setText("创建我想去的地方");
                break;
            case 4:
                tv_title.setText("设置学历");
                tfl_tags.setMaxSelectCount(1);
                break;

        }
        // Only education fills tagList locally; every other value waits for indexTagListCallBack
        // to fill tagList and call setTagData.
        if (clazz != 4){
            subscription = present.getIndexTagList();
        }else{
            tagList.add("在校生");
            tagList.add("大 专");
            tagList.add("本 科");
            tagList.add("硕 士");
            tagList.add("博 士");
            tagList.add("其 他");
            setTagData(tagList);
        }

        eventClick(iv_back).subscribe((obj)->{
            close();
        });
        eventClick(tv_next).subscribe((obj)->{
            switch (clazz){
                case 1:
                    // Every save branch rejects an empty selection first, which also keeps
                    // getTagStr from receiving an empty list.
                    if(tagSelectList.size() == 0){
                        showMessage2("请选择你的职业");
                        return;
                    }
                    String str = getTagStr(tagSelectList);
                    // Occupation saves one comma-joined string through updateProfile;
                    // updataProfileCallBack gets the result.
                    subscription = present.updateProfile(clazz,str);
                    break;
                case 2:
                    if (tagSelectList.size() == 0){
                        showMessage2("请选择你的喜欢的美食");
                        return;
                    }
                    String str2 = getTagStr(tagSelectList);
                    // The list categories save their comma-joined selection through updateUserTag
                    // instead.
                    subscription = present.updateUserTag(str2,clazz);

                    break;
                case 3:
                    if (tagSelectList.size() == 0){
                        showMessage2("请选择你喜欢的音乐、歌手");
                        return;
                    }
                    String str3 = getTagStr(tagSelectList);
                    subscription = present.updateUserTag(str3,clazz);

                    break;
                case 4:
                    if (tagSelectList.size() == 0) {
                        showMessage2("请选择学历");
                        return;
                    }
                    // Education sends only the first selected entry, which matches its limit of 1.
                    subscription = present.updateProfile(clazz,tagSelectList.get(0));
                    break;
                case 6:
                    if (tagSelectList.size() == 0){
                        showMessage2("请选择你喜欢的游戏");
                        return;
                    }
                    String str6 = getTagStr(tagSelectList);
                    subscription = present.updateUserTag(str6,clazz);

                    break;
                case 7:
                    if (tagSelectList.size() == 0){
                        showMessage2("请选择你喜欢的电影");
                        return;
                    }
                    String str7 = getTagStr(tagSelectList);
                    subscription = present.updateUserTag(str7,clazz);

                    break;
                case 8:
                    if (tagSelectList.size() == 0){
                        showMessage2("请选择你喜欢的宠物");
                        return;
                    }
                    String str8 = getTagStr(tagSelectList);
                    subscription = present.updateUserTag(str8,clazz);

                    break;
                case 9:
                    if (tagSelectList.size() == 0){
                        showMessage2("请选择你想去的地方");
                        return;
                    }
                    String str9 = getTagStr(tagSelectList);
                    subscription = present.updateUserTag(str9,clazz);

                    break;

            }
        });
        eventClick(rl_add_tag).subscribe((obj)->{
            // Creating a tag is refused when exactly 8 tags are selected; otherwise another screen
            // opens with the category passed as "index".
            if(tfl_tags.getSelectSize() == 8){
                showMessage2("已选择8个标签，不能再添加标签");
                return;
            }
            Bundle bundle_add = new Bundle();
            bundle_add.putInt("index",clazz);
            startActivity(ChangeNicknameActivity.class,bundle_add);
        });
        tfl_tags.setOnSelectListener((io)->{
            // Rebuilds the selection from the positions the layout reports, mapping each one to
            // its text in tagList; for example, positions {0, 2} over [A, B, C] give [A, C].
            tagSelectList.clear();
            for (Integer in :io){
                tagSelectList.add(tagList.get(in));
            }
        });

    }

    @Override
    public void indexTagListCallBack(TagBean tagBean) {
        // A null result adds nothing and does not call setTagData.
        if (tagBean != null){
            // Only the field that matches the category is read, and empty strings are dropped; a
            // category with no case here, such as 4, adds nothing.
            switch (clazz){
                case 1:
                    for (String str : tagBean.getProfession()){
                        if (!TextUtils.isEmpty(str)){
                            tagList.add(str);
                        }
                    }
                    break;
                case 2:
                    for (String str : tagBean.getFood()){
                        if (!TextUtils.isEmpty(str)){
                            tagList.add(str);
                        }
                    }
                    break;
                case 3:
                    for (String str : tagBean.getMusic()){
                        if (!TextUtils.isEmpty(str)){
                            tagList.add(str);
                        }
                    }
                    break;
                case 6:
                    for (String str : tagBean.getGame()){
                        if (!TextUtils.isEmpty(str)){
                            tagList.add(str);
                        }
                    }
                    break;
                case 7:
                    for (String str : tagBean.getMovie()){
                        if (!TextUtils.isEmpty(str)){
                            tagList.add(str);
                        }
                    }
                    break;
                case 8:
                    for (String str : tagBean.getPet()){
                        if (!TextUtils.isEmpty(str)){
                            tagList.add(str);
                        }
                    }
                    break;
                case 9:
                    for (String str : tagBean.getPlace()){
                        if (!TextUtils.isEmpty(str)){
                            tagList.add(str);
                        }
                    }
                    break;
            }
            setTagData(tagList);
        }
    }

    @Override
    public void updataProfileCallBack(int clazz,String str) {
        // Uses the clazz parameter, not the field: education posts ChangInfos with 7, any other
        // value posts it with 4, and both carry the saved string.
        if (clazz == 4){
            EventBus.getDefault().post(new Event.ChangInfos(str,7));
        }else{
            EventBus.getDefault().post(new Event.ChangInfos(str,4));
        }
        close();
    }

    @Override
    public void updateUserTagCallBack() {
        // Each event carries the tagSelectList object itself, not a copy; a category with no case
        // posts nothing but still closes.
        switch (clazz){
            case 2:
                EventBus.getDefault().post(new Event.FoodTagS(tagSelectList));
                break;
            case 3:
                EventBus.getDefault().post(new Event.MusicTagS(tagSelectList));
                break;
            case 6:
                EventBus.getDefault().post(new Event.GameTagS(tagSelectList));
                break;
            case 7:
                EventBus.getDefault().post(new Event.MovieTagS(tagSelectList));
                break;
            case 8:
                EventBus.getDefault().post(new Event.PetTagS(tagSelectList));
                break;
            case 9:
                EventBus.getDefault().post(new Event.PlaceTagS(tagSelectList));
                break;
        }
        close();
    }

    public void setTagData(List<String> lists) {
        // Creates a fresh adapter on every call, so the layout's earlier selection is replaced by
        // whatever normolTagList selects below.
        mAdapter =
                new TagAdapter<String>(lists) {
                    @Override
                    public View getView(FlowLayout parent, int position, String str) {
                        TextView tv =
                                (TextView) mInflater.inflate(R.layout.tag_item_tv, tfl_tags, false);
                        tv.setText(str);
                        return tv;
                    }
                };
        tfl_tags.setAdapter(mAdapter);
        if (normolTagList != null && normolTagList.size() > 0){
            // From here on, tagSelectList and normolTagList are the same list object; addTag
            // checks for this.
            tagSelectList = normolTagList;
            // Collects the position of every entry equal to a preset tag; presets not in the list
            // are skipped, and a repeated entry gets all of its positions selected.
            Set<Integer> integerSet = new HashSet<>();
            for (String str : normolTagList){
                for (int i=0;i<lists.size();i++){
                    if (lists.get(i).equals(str)){
                        integerSet.add(i);
                    }
                }
            }
            mAdapter.setSelectedList(integerSet);
        }
    }

    /**
     * Joins the texts with commas and cuts the trailing one, for example [a, b] gives "a,b," and
     * then "a,b". An empty list would reach substring(0, -1) and throw, so callers check the size
     * first.
     */
    private String getTagStr(List<String> strings){
        String str = "";
        for (String s : strings){
            str += s +",";
        }
        str = str.substring(0,str.length()-1);
        return str;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void addTagAction(Event.AddLikeTag addLikeTag){
        addTag(addLikeTag.tag);
    }
    /** 当前的tagList已存在tag时，添加tag，需要做排重
     * @param tag
     */
    private void addTag(String tag){
        // A tag already in tagList is ignored entirely: it is neither added nor selected.
        boolean resultTag = false;
        for (String str : tagList){
            if (str.equals(tag)){
                resultTag = true;
                break;
            }
        }
        if (!resultTag){
            // New tags go to the front and are preselected together with the current selection.
            // For example, tagList [A, B, C] with B selected, adding D, gives [D, A, B, C] with
            // positions 0 and 2 selected.
            tagList.add(0,tag);
            // If the preset list is a different object from the selection, or is null, it is
            // replaced by a copy of the selection so earlier choices survive the rebuild. If both
            // are already the same object, the tag goes straight into that shared list.
            if (normolTagList != tagSelectList){
                normolTagList = new ArrayList<>(tagSelectList);
            }
            normolTagList.add(0,tag);
            setTagData(tagList);
        }
    }
}
