package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradatix.bean.EaseGiftBean;
import com.hyphenate.easeui.adapter.EaseGiftAdapter;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.widget.PageView.PageControlView;
import com.hyphenate.easeui.widget.PageView.ScrollLayout;
import com.hyphenate.easeui.widget.custom.CustomChatPrimaryMenu;
import com.hyphenate.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Input area of the chat screen: the primary menu (text field, send, icon items) and, below it,
 * one of three panels at a time: big expressions (item 5), the "more" grid (item 99) or the small
 * gifts with the gem balance ({@link #showTipGift()}).
 */
public class EaseChatInputMenu extends LinearLayout {
    /** Icon items of the primary menu that open a panel here. */
    public static final int ITEM_EMOJI = 5;
    public static final int ITEM_MORE = 99;
    private static final int GIFTS_PER_PAGE = 8;

    /** Big expressions this device knows, by identity code, for showing received ones. */
    private static final Map<String, EaseEmojicon> BIG_EXPRESSIONS = new HashMap<>();

    private final CustomChatPrimaryMenu primaryMenu;
    private final GridView emojiPanel;
    private final EaseChatExtendMenu extendMenu;
    private final LinearLayout giftPanel;
    private final TextView balanceView;
    private final ScrollLayout giftPages;
    private final PageControlView giftDots;

    private final List<EaseEmojicon> bigExpressions = new ArrayList<>();
    private List<EaseGiftBean> giftDatas = new ArrayList<>();
    private EaseGiftBean selectedGift;
    private EaseGiftAdapter.GiftItem selectedGiftView;
    private Integer balance;

    private ChatInputMenuListener listener;
    private SendGiftListener giftListener;
    private RechargeListener rechargeListener;

    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        void onBigExpressionClicked(EaseEmojicon emojicon);
    }

    public interface SendGiftListener {
        /** The chosen gift, when the balance covers it (or is not known yet). */
        void sendGift(EaseGiftBean giftBean);

        /** The balance is too low for the chosen gift. */
        void remain();
    }

    public interface RechargeListener {
        void recharge();
    }

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        primaryMenu = new CustomChatPrimaryMenu(context);
        primaryMenu.setPrimaryMenuListener(new CustomChatPrimaryMenu.PrimaryMenuListener() {
            @Override
            public void onSendBtnClicked(String content) {
                if (listener != null) {
                    listener.onSendMessage(content);
                }
            }

            @Override
            public void onMenuItemClicked(int itemId, View view) {
                if (itemId == ITEM_EMOJI) {
                    togglePanel(emojiPanel);
                } else if (itemId == ITEM_MORE) {
                    togglePanel(extendMenu);
                }
            }
        });
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        emojiPanel = new GridView(context);
        emojiPanel.setNumColumns(4);
        emojiPanel.setVisibility(GONE);
        emojiPanel.setAdapter(new ExpressionAdapter());
        emojiPanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onBigExpressionClicked(bigExpressions.get(position));
                }
            }
        });
        addView(emojiPanel, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));

        extendMenu = new EaseChatExtendMenu(context);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        giftPanel = new LinearLayout(context);
        giftPanel.setOrientation(VERTICAL);
        giftPanel.setVisibility(GONE);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(dp(10), dp(6), dp(10), dp(6));
        balanceView = new TextView(context);
        balanceView.setText("宝石余额：--");
        top.addView(balanceView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView recharge = new TextView(context);
        recharge.setText("充值");
        recharge.setTextColor(0xFF30D9C4);
        recharge.setPadding(dp(10), 0, dp(10), 0);
        recharge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeListener != null) {
                    rechargeListener.recharge();
                }
            }
        });
        top.addView(recharge);
        TextView send = new TextView(context);
        send.setText("赠送");
        send.setTextColor(0xFF30D9C4);
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSelectedGift();
            }
        });
        top.addView(send);
        giftPanel.addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        giftPages = new ScrollLayout(context);
        giftPanel.addView(giftPages, new LayoutParams(LayoutParams.MATCH_PARENT, dp(180)));
        giftDots = new PageControlView(context);
        giftDots.setGravity(Gravity.CENTER);
        giftPanel.addView(giftDots, new LayoutParams(LayoutParams.MATCH_PARENT, dp(16)));
        addView(giftPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return DensityUtil.dip2px(getContext(), value);
    }

    /** Takes the big expressions of the groups and sets up the "more" grid; call after registering items. */
    public void init(List<EaseEmojiconGroupEntity> emojiconGroupList) {
        bigExpressions.clear();
        if (emojiconGroupList != null) {
            for (EaseEmojiconGroupEntity group : emojiconGroupList) {
                if (group.getEmojiconList() == null) {
                    continue;
                }
                for (EaseEmojicon emojicon : group.getEmojiconList()) {
                    bigExpressions.add(emojicon);
                    if (emojicon.getIdentityCode() != null) {
                        BIG_EXPRESSIONS.put(emojicon.getIdentityCode(), emojicon);
                    }
                }
            }
        }
        ((BaseAdapter) emojiPanel.getAdapter()).notifyDataSetChanged();
        extendMenu.init();
    }

    /** The big expression with this identity code, if this device has registered it. */
    public static EaseEmojicon getBigExpression(String identityCode) {
        return identityCode == null ? null : BIG_EXPRESSIONS.get(identityCode);
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /** Adds an item to the "more" grid. */
    public void registerExtendMenuItem(String name, int drawableRes, int itemId,
                                       EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        extendMenu.registerMenuItem(name, drawableRes, itemId, listener);
    }

    public CustomChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public void hideExtendMenuContainer() {
        emojiPanel.setVisibility(GONE);
        extendMenu.setVisibility(GONE);
        giftPanel.setVisibility(GONE);
    }

    private void togglePanel(View panel) {
        boolean show = panel.getVisibility() != VISIBLE;
        hideExtendMenuContainer();
        panel.setVisibility(show ? VISIBLE : GONE);
    }

    public void setGiftListener(SendGiftListener giftListener) {
        this.giftListener = giftListener;
    }

    public void setRechargeListener(RechargeListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    public void setBaishiNum(Integer num) {
        balance = num;
        balanceView.setText("宝石余额：" + (num == null ? "--" : String.valueOf(num)));
    }

    /** Shows the gift panel. */
    public void showTipGift() {
        hideExtendMenuContainer();
        giftPanel.setVisibility(VISIBLE);
    }

    /** Lays out the gifts in pages of 8 (4 columns); the selection is cleared. */
    public void setGiftDatas(List<EaseGiftBean> gifts) {
        giftDatas = gifts == null ? new ArrayList<EaseGiftBean>() : gifts;
        selectedGift = null;
        selectedGiftView = null;
        giftPages.removeAllViews();
        int pages = (int) Math.ceil(giftDatas.size() * 1.0f / GIFTS_PER_PAGE);
        for (int page = 0; page < pages; page++) {
            final int pageIndex = page;
            GridView grid = new GridView(getContext());
            grid.setNumColumns(4);
            grid.setAdapter(new EaseGiftAdapter(getContext(), giftDatas, page, GIFTS_PER_PAGE));
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedGift = giftDatas.get(pageIndex * GIFTS_PER_PAGE + position);
                    if (selectedGiftView != null) {
                        selectedGiftView.setUnSelectBackgrountColor();
                    }
                    selectedGiftView = (EaseGiftAdapter.GiftItem) view.getTag();
                    if (selectedGiftView != null) {
                        selectedGiftView.setSelectBackgrountColor();
                    }
                }
            });
            giftPages.addView(grid);
        }
        if (giftPages.getCurrentScreenIndex() >= pages && pages > 0) {
            giftPages.snapToScreen(pages - 1);
        }
        giftDots.bindScrollViewGroup(giftPages);
    }

    private void sendSelectedGift() {
        if (selectedGift == null || giftListener == null) {
            return;
        }
        if (balance != null && coinOf(selectedGift) > balance) {
            giftListener.remain();
        } else {
            giftListener.sendGift(selectedGift);
        }
    }

    private static double coinOf(EaseGiftBean gift) {
        try {
            return Double.parseDouble(String.valueOf(gift.getCoin()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private class ExpressionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return bigExpressions.size();
        }

        @Override
        public Object getItem(int position) {
            return bigExpressions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dp(64)));
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setImageResource(bigExpressions.get(position).getIcon());
            return view;
        }
    }
}
