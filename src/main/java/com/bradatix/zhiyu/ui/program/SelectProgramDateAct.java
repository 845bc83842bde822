/*
 * Screen for picking a date and a time slot. A three-column grid holds six fixed slot labels, and
 * a seven-column grid shows six weeks of either the current month or the next one. In both grids
 * each CalenderBean carries a select flag (1 selected, 0 not) and only one item is selected at a
 * time. The 不限日期 button clears the calendar selection and sets no_date, while tapping a day clears
 * no_date again. Confirm needs a day or no_date plus a slot, then returns "date·slot" under
 * "result" with RESULT_OK; both back paths return RESULT_CANCELED.
 */
package com.bradatix.zhiyu.ui.program;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.util.ToastSimple;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.EditCalendarAdapter;
import com.bradatix.zhiyu.adapter.ProgramTimeAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.entity.CalenderBean;
import com.bradatix.zhiyu.util.SpecialCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectProgramDateAct extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_date)
    RecyclerView recyclerView_date;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_current_date)
    TextView tv_current_date;
    @BindView(R.id.tv_no_date)
    TextView tv_no_date;

    private ProgramTimeAdapter mAdapter;
    private List<CalenderBean> mTimeList = new ArrayList<>();
    /**
     * Each label becomes the day text of one mTimeList item. The array order is the grid order,
     * and the label text is what the result string carries.
     */
    private String[] arrTime = new String[]{"上午", "中午", "下午", "晚上", "通宵", "一整天"};


    //日历部分
    private EditCalendarAdapter mEditCalendarAdapter;
    /**
     * calendar is read but never moved, so it stays at the moment the activity was created. Month
     * switching works only through the offset passed to getCurrentMonth.
     */
    private Calendar calendar = Calendar.getInstance();
    private List<CalenderBean> mCalenderList = new ArrayList<>();
    private SpecialCalendar specialCalendar;

    /**
     * mYear, mMonth (zero-based) and mDay are set once from calendar in initViewsAndEvents and
     * drive the header text.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * TextUtils.isEmpty treats both the initial null and the "" set on a day tap as "no open date
     * chosen".
     */
    private String no_date;//不限日期

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_program_date;
    }

    /**
     * The hardware back key ends the screen with RESULT_CANCELED, like the on-screen back button,
     * and consumes the event. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                setResult(RESULT_CANCELED);
                this.finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void injectDagger() {

    }

    @OnClick({R.id.tv_no_date, R.id.tv_sure, R.id. iv_back, R.id. iv_pre, R.id. iv_next_month})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_CANCELED);
                this.finish();
                break;
            case R.id.iv_pre:
                // getCurrentMonth only appends, so the list is cleared first to keep exactly 42
                // cells. Rebuilding the cells discards any selected day.
                mCalenderList.clear();
                getCurrentMonth(0);
                mEditCalendarAdapter.notifyDataSetChanged();
                tv_current_date.setText(mYear +"年"+ ( mMonth+1) +"月");
                break;
            case R.id.iv_next_month:
                // The offset of 1 is counted from the fixed calendar. Pressing next again rebuilds
                // the same following month instead of moving further.
                mCalenderList.clear();
                getCurrentMonth(1);
                mEditCalendarAdapter.notifyDataSetChanged();
                // mMonth is zero-based and never changes. The month after December is January of
                // the next year.
                tv_current_date.setText((mMonth == 11 ? mYear + 1 : mYear) +"年"+ ((mMonth + 1) % 12 + 1) +"月");
                break;
            case R.id.tv_no_date:
                // Every cell is unselected, so confirm finds count 0 and relies on no_date
                // instead.
                for (int i = 0; i < mCalenderList.size(); i++) {
                    mCalenderList.get(i).setSelect(0);
                }
                mEditCalendarAdapter.notifyDataSetChanged();
                tv_no_date.setBackgroundResource(R.drawable.program_bg);
                tv_no_date.setTextColor(Color.parseColor("#ffffff"));
                no_date = "不限日期";
                Logger.e("数量 ==no_date==" + no_date);
                break;
            case R.id.tv_sure:
                int count = 0;
                for (int i = 0; i < mCalenderList.size(); i++) {
                    if (mCalenderList.get(i).getSelect() == 1) {
                        count++;
                    }
                }
                // The toast appears only when neither a day nor 不限日期 is chosen. For example, count
                // 0 with no_date null keeps the screen open.
                boolean isNo = count == 0 && TextUtils.isEmpty(no_date);
                Logger.e("数量 ==count==" + count);
                Logger.e("数量 ==no_date==" + no_date);
                if (isNo) {
                    ToastSimple.show2("请选择日期");
                    return;
                }

                int timeCount = 0;
                for (int i = 0; i < mTimeList.size(); i++) {
                    if (mTimeList.get(i).getSelect() == 1) {
                        timeCount++;
                    }
                }
                // A slot is required on top of the date.
                if (timeCount == 0) {
                    ToastSimple.show2("请选择约会时间");
                    return;
                }

                // Example: selecting day 12 of the cell month "5" with slot 下午 gives "5月12日·下午".
                // With 不限日期 chosen instead, the result is "不限日期·下午".
                StringBuilder sb = new StringBuilder();
                // A selected day takes priority. The no_date text is used only when no cell is
                // selected.
                if (count > 0) {
                    for (int i = 0; i < mCalenderList.size(); i++) {
                        if (mCalenderList.get(i).getSelect() == 1) {
                            sb.append(mCalenderList.get(i).getMonth()+"月");
                            sb.append(mCalenderList.get(i).getDay()+"日");
                        }
                    }
                } else if (!TextUtils.isEmpty(no_date)){
                    sb.append(no_date);
                }

                sb.append("·");
                for (int i = 0; i < mTimeList.size(); i++) {
                    if (mTimeList.get(i).getSelect() == 1) {
                        sb.append(mTimeList.get(i).getDay());
                    }
                }

                // The caller reads the built text from the "result" extra in its activity result.
                Intent intent = new Intent();
                intent.putExtra("result", sb.toString());

                setResult(RESULT_OK, intent);
                this.finish();

                break;
            default:
                break;
        }
    }



    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("选择约会时间");
        // Each slot item sets only its day text; its select flag is first written when a slot is
        // tapped.
        for (int i = 0; i < arrTime.length; i++) {
            CalenderBean calenderBean = new CalenderBean();
            calenderBean.setDay(arrTime[i]);
            mTimeList.add(calenderBean);
        }
        mAdapter = new ProgramTimeAdapter(mTimeList);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This gives single choice: the tapped slot gets 1, every other slot gets 0, and
                // the whole grid is redrawn.
                for (int i = 0; i < mTimeList.size(); i++) {
                    if (position == i) {
                        mTimeList.get(position).setSelect(1);
                    } else {
                        mTimeList.get(i).setSelect(0);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });


        specialCalendar = new SpecialCalendar();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so the header adds 1. For example, mMonth 0 is shown as
        // 1月.
        tv_current_date.setText(mYear +"年"+ ( mMonth+1) +"月");
        // The cells are filled before the adapter is created over the same list, so the first draw
        // already has 42 cells.
        getCurrentMonth(0);
        mEditCalendarAdapter = new EditCalendarAdapter(mCalenderList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 7);
        recyclerView_date.setLayoutManager(gridLayoutManager);
        recyclerView_date.setAdapter(mEditCalendarAdapter);

        // Day taps arrive as child clicks on ll_root. They select only the tapped cell and clear
        // no_date, and they restore the 不限日期 button's plain look, undoing what the tv_no_date
        // click does.
        mEditCalendarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if(id == R.id.ll_root){
                    for (int i = 0; i < mCalenderList.size(); i++) {
                        if (position == i) {
                            mCalenderList.get(position).setSelect(1);
                        } else {
                            mCalenderList.get(i).setSelect(0);
                        }
                    }
                    no_date = "";
                    tv_no_date.setBackgroundResource(R.color.transparent);
                    tv_no_date.setTextColor(Color.parseColor("#FF2E2E2E"));
                    mEditCalendarAdapter.notifyDataSetChanged();
                }
            }
        });

    }


    /**
     * @param addOneMonth 往下一个月滚动
     */
    private void getCurrentMonth(int addOneMonth) {
        int year = calendar.get(Calendar.YEAR);
        // Offsets past December roll over. For example, month 11 plus 1 becomes 0, and year
        // increases by one.
        int month = calendar.get(Calendar.MONTH) + addOneMonth;
        if (month > 11) {
            month -= 12;
            year++;
        }
        int day = 1;
        // Only the current month compares against today. For the next month, day stays 1, so count
        // < day never holds and no day is marked as past.
        if(addOneMonth == 0) {
            day = calendar.get(Calendar.DATE);
        }

        int day_of_month = 0; //某月的总天数
        int day_of_week = 0; //某月第一天为星期几
        // getDaysOfMonth is given a one-based month, hence month + 1, along with the leap-year
        // flag for the target year.
        if (specialCalendar.isLeapYear(year)) {
            day_of_month = specialCalendar.getDaysOfMonth(true, month + 1);  //闰年
        } else {
            day_of_month = specialCalendar.getDaysOfMonth(false, month + 1); //非闰年
        }


        // The result is used as the number of blank cells before day 1.
        day_of_week = specialCalendar.getWeekdayOfMonth(year, month);

        int count = 0;
        // Example: a 31-day month whose first day has day_of_week 5 needs 36 cells, so six rows
        // are built.
        for (int i = 0; i < 7 * 6; i++) {
            CalenderBean calenderBean = new CalenderBean();
            calenderBean.setYear(year + "");
            calenderBean.setMonth((month+1) + "");
            //判断是否是上个月的日期
            if (day_of_week > i) {
                calenderBean.setIsShow(0);
            } else if (day_of_month >= count + 1) {
                //当前月
                calenderBean.setDay((++count) + "");
                // isShow 2 marks days before today; today and later days get 1.
                if(count < day){//是否是今天之前的日期
                    calenderBean.setIsShow(2);
                } else {
                    calenderBean.setIsShow(1);
                }

            } else {
                //判断是否是下一月的日期
                calenderBean.setIsShow(0);
            }

            // One bean is added per grid slot, blanks included, so each call appends exactly 42
            // items.
            mCalenderList.add(calenderBean);
        }
    }
 }
