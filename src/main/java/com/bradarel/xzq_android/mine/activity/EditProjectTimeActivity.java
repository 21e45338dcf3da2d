/*
 * Edits a project period: a start and end date and, when "yes" is chosen, a holiday range. Each
 * date field opens a day-only picker whose bounds come from dates already shown. Choosing an
 * earlier date clears the later ones that depend on it. setEnable, run after changes and radio
 * switches, decides whether saving is allowed. rightClick builds a new ProjectCycle from the shown
 * text and returns it under "bean" with RESULT_OK.
 */
package com.bradarel.xzq_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.mine.bean.EditProjectInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

//项目周期
public class EditProjectTimeActivity extends BaseActivity {


	@BindView(R.id.tv_begin_date)
	TextView mTvBeginDate;
	@BindView(R.id.tv_end_date)
	TextView mTvEndDate;
	@BindView(R.id.tv_holiday_begin_date)
	TextView mTvHolidayBeginDate;
	@BindView(R.id.tv_holiday_end_date)
	TextView mTvHolidayEndDate;
	@BindView(R.id.rb_yes)
	RadioButton mRbYes;
	@BindView(R.id.rb_no)
	RadioButton mRbNo;
	@BindView(R.id.rg)
	RadioGroup mRg;
	@BindView(R.id.btn_right)
	Button mBtnRight;

	/**
	 * One pattern both displays picked dates and parses them back as picker bounds, so the two
	 * uses must agree.
	 */
	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	private EditProjectInfoBean.ProjectCycle mCycle;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_edit_project_time;
	}

	@Override
	protected void initViews() {
		super.initViews();
		mRbYes.setChecked(true);
		mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

				setEnable();
			}
		});
		// A missing "bean" value gives a blank ProjectCycle, whose getters fill the fields below.
		mCycle = getIntent().getExtras().getParcelable("bean");
		if (mCycle==null){
			mCycle = new EditProjectInfoBean.ProjectCycle();
		}
		mTvBeginDate.setText(mCycle.getStartTime());
		mTvEndDate.setText(mCycle.getEndTime());
		mTvHolidayBeginDate.setText(mCycle.getHolidayStartTime());
		mTvHolidayEndDate.setText(mCycle.getHolidayEndTime());
		// Checking a radio after the listener is set lets a change of selection run setEnable.
		if (mCycle.isHasHoliday()){
			mRbYes.setChecked(true);
		}else {
			mRbNo.setChecked(true);
		}

	}

	/**
	 * The picker starts at today. The later dates are cleared at once, before any choice is made,
	 * because their ranges depend on this one, and the button state is rechecked.
	 */
	@OnClick(R.id.tv_begin_date)
	void beginDate() {
		selectTime(mTvBeginDate, Calendar.getInstance(), null);
		mTvEndDate.setText("");
		mTvHolidayBeginDate.setText("");
		mTvHolidayEndDate.setText("");
		setEnable();
	}

	@OnClick(R.id.tv_end_date)
	void endDate() {
		Calendar calendar = Calendar.getInstance();
		try {
			// If no start date is shown, the parse fails, the error is only printed, and the end
			// picker starts at today.
			calendar.setTime(format.parse(mTvBeginDate.getText().toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		selectTime(mTvEndDate, calendar, null);
		mTvHolidayBeginDate.setText("");
		mTvHolidayEndDate.setText("");
		setEnable();
	}

	@OnClick(R.id.tv_holiday_begin_date)
	void holidayBeginDate() {
		Calendar bengin = null;
		try {
			bengin = Calendar.getInstance();
			// getInstance runs before the parse, so an empty end date leaves the upper bound at
			// the current time rather than null.
			bengin.setTime(format.parse(mTvEndDate.getText().toString().trim()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		selectTime(mTvHolidayBeginDate, Calendar.getInstance(), bengin);
		mTvHolidayEndDate.setText("");
		setEnable();
	}

	@OnClick(R.id.tv_holiday_end_date)
	void holidayEndDate() {
		Calendar end = Calendar.getInstance();
		Calendar bengin = null;
		try {
			// If the holiday start is empty, the throw skips the next two lines, so bengin stays
			// null and no upper bound is passed.
			end.setTime(format.parse(mTvHolidayBeginDate.getText().toString()));
			bengin = Calendar.getInstance();
			bengin.setTime(format.parse(mTvEndDate.getText().toString().trim()));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		selectTime(mTvHolidayEndDate, end, bengin);

	}

	private void setEnable() {
		// With "yes", all four dates must be shown; with "no", only start and end. For example,
		// start and end set with empty holidays enables saving only under "no".
		mBtnRight.setEnabled(
				(mRbYes.isChecked() && !TextUtils.isEmpty(mTvBeginDate.getText().toString()) &&
						!TextUtils.isEmpty(mTvEndDate.getText().toString()) &&
						!TextUtils.isEmpty(mTvHolidayBeginDate.getText().toString()) &&
						!TextUtils.isEmpty(mTvHolidayEndDate.getText().toString())) ||
						(mRbNo.isChecked() &&
								!TextUtils.isEmpty(mTvBeginDate.getText().toString()) &&
								!TextUtils.isEmpty(mTvEndDate.getText().toString()))
		);

		// Holiday fields are clickable only while "yes" is checked.
		mTvHolidayEndDate.setEnabled(mRbYes.isChecked());
		mTvHolidayBeginDate.setEnabled(mRbYes.isChecked());
	}

	/**
	 * Shows a year-month-day picker bounded by startCal and endCal, either of which may be null.
	 * The chosen day is written to tv as yyyy-MM-dd and the button state is rechecked. The call
	 * returns before the user chooses.
	 */
	private void selectTime(final TextView tv, Calendar startCal, Calendar endCal) {
		new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				tv.setText(format.format(date));
				setEnable();
			}
		})
				.setType(new boolean[]{true, true, true, false, false, false})
				.setCancelText(getString(R.string.cancle))
				.setSubmitText(getString(R.string.comfire))
				.setContentSize(16)
				.setTitleSize(18)
				.setTitleText("选择时间")
				.setTitleColor(getResources().getColor(R.color.c_444444))
				.setCancelColor(getResources().getColor(R.color.c_a6a6a9))
				.setSubmitColor(getResources().getColor(R.color.c_ee4141))
				.setDate(null)
				.setRangDate(startCal, endCal)
				.setLabel("年", "月", "日", "时", "分", "秒")
				.build()
				.show();
	}

	@OnClick(R.id.btn_right)
	void rightClick() {
		// A fresh object replaces the loaded one. With "no", the holiday times and flag are not
		// copied and keep the new object's defaults, even if the holiday fields still show text.
		mCycle = new EditProjectInfoBean.ProjectCycle();
		mCycle.setStartTime(mTvBeginDate.getText().toString());
		mCycle.setEndTime(mTvEndDate.getText().toString());
		if (mRbYes.isChecked()){
			mCycle.setHolidayStartTime(mTvHolidayBeginDate.getText().toString());
			mCycle.setHolidayEndTime(mTvHolidayEndDate.getText().toString());
			mCycle.setHasHoliday(true);
		}
		Bundle bundle = new Bundle();
		bundle.putParcelable("bean",mCycle);
		Intent intent= new Intent();
		intent.putExtras(bundle);
		setResult(RESULT_OK,intent);
		finish();
	}
}
