/*
 * Renders the rows of a project-edit form from a list of EditProjectBean items, filling each row
 * from a shared EditProjectInfoBean and writing typed text back into it. convert picks the widgets
 * a row shows from the item's layout type, then uses the row's position in the list to choose its
 * hint, watcher and value. Three TextWatcher instances each push one text field into the info bean
 * as the user types. setEditProjectInfoBean must be called before any row binds, since convert
 * reads mInfoBean on every row.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.bean.EditProjectBean;
import com.bradarel.xzq_android.mine.bean.EditProjectInfoBean;

import java.util.List;

public class MyProjectActivityItemAdapter extends BaseQuickAdapter<EditProjectBean, BaseViewHolder> {

    /**
     * Shared with the watchers; set only through setEditProjectInfoBean and read on every bind, so
     * a null here fails the first convert call.
     */
    private EditProjectInfoBean mInfoBean;

    /**
     * One watcher per editable field, reused across binds; the key passed in selects which setter
     * afterTextChanged calls.
     */
    private  TextWatcher mTitleWatcher = new MyTextWatcher(0), mPersonNumWatcher = new MyTextWatcher(3), mSchoolWatcher = new MyTextWatcher(8);

    public MyProjectActivityItemAdapter(@LayoutRes int layoutResId, @Nullable List<EditProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditProjectBean item) {
        // Layout types 1 and 4 show the edit box and hide the arrow; types 2 and 3 do the reverse.
        helper.getView(R.id.et_content).setVisibility(item.getLayoutType() == 1 || item.getLayoutType() == 4 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_enter).setVisibility(item.getLayoutType() == 1 || item.getLayoutType() == 4 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_type).setVisibility(item.getLayoutType() == 2 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_right).setVisibility(item.getLayoutType() == 4 ? View.VISIBLE : View.GONE);
        // Hides the divider on the last row only. EditProjectBean defines no equals, so indexOf
        // matches by identity and scans the list on each call.
        helper.getView(R.id.line).setVisibility(getData().indexOf(item) == getData().size() - 1 ? View.GONE : View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getText());
        ((EditText) helper.getView(R.id.et_content)).setInputType(item.getLayoutType() == 1 ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER);
        // A reused row drops the watchers of the row it showed before.
        ((EditText) helper.getView(R.id.et_content)).removeTextChangedListener(mTitleWatcher);
        ((EditText) helper.getView(R.id.et_content)).removeTextChangedListener(mPersonNumWatcher);
        ((EditText) helper.getView(R.id.et_content1)).removeTextChangedListener(mSchoolWatcher);
        // Row position, not layout type, decides what each row binds: 0 title, 5 person count, 10
        // school, the rest read-only summaries.
        if (getData().indexOf(item) == 0) {
            ((EditText) helper.getView(R.id.et_content)).setHint("请输入标题");
            ((EditText) helper.getView(R.id.et_content)).addTextChangedListener(mTitleWatcher);
            ((EditText) helper.getView(R.id.et_content)).setText(mInfoBean.getmTitle());
        } else if (getData().indexOf(item) == 1) {
            // Row 1 shows tv_type whatever its layout type, overriding the visibility set above.
            helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_type)).setText(mInfoBean.getmProjectType());
        } else if (getData().indexOf(item) == 2) {
            // When the sub-object is null, tv_type keeps the visibility from the layout type and
            // its earlier text is not cleared; the same holds for the rows below.
            if(mInfoBean.getProjectJianJie() != null){
                helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_type)).setText(mInfoBean.getProjectJianJie().getContent());
            }
        } else if (getData().indexOf(item) == 3) {
            if(mInfoBean.getmProjectDetail() != null){
                helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_type)).setText(mInfoBean.getmProjectDetail().getContent());
            }
        } else if (getData().indexOf(item) == 4) {
            if(mInfoBean.getProjectGuimo() != null){
                helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_type)).setText(mInfoBean.getProjectGuimo().getContent());
            }
        } else if (getData().indexOf(item) == 5) {
            ((EditText) helper.getView(R.id.et_content)).setHint("");
            ((EditText) helper.getView(R.id.et_content)).addTextChangedListener(mPersonNumWatcher);
            ((EditText) helper.getView(R.id.et_content)).setText(mInfoBean.getPersonNum());
        } else if (getData().indexOf(item) == 6) {
            if(mInfoBean.getmProjectPlan() != null){
                helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_type)).setText(mInfoBean.getmProjectPlan().getContent());
            }
        } else if (getData().indexOf(item) == 7) {
            if(mInfoBean.getmProjectBudget() != null){
                helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_type)).setText(mInfoBean.getmProjectBudget().getBudget() + "元");
            }
        } else if (getData().indexOf(item) == 8) {
            if(mInfoBean.getmProjectAddress() != null){
                helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_type)).setText(mInfoBean.getmProjectAddress().getRegion()
                        + mInfoBean.getmProjectAddress().getJiedao() + mInfoBean.getmProjectAddress().getStreet());
            }
        } else if (getData().indexOf(item) == 9) {
            if(mInfoBean.getmProjectCycle() != null){
                helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.tv_type)).setText(mInfoBean.getmProjectCycle().getStartTime()
                        + "至" + mInfoBean.getmProjectCycle().getEndTime());
            }
        } else if (getData().indexOf(item) == 10) {
            ((EditText) helper.getView(R.id.et_content1)).setHint("请输入所在的学校或机构");
            ((EditText) helper.getView(R.id.et_content1)).addTextChangedListener(mSchoolWatcher);
            ((EditText) helper.getView(R.id.et_content1)).setText(mInfoBean.getSchool());
        }
        ((EditText) helper.getView(R.id.et_content1)).setVisibility(getData().indexOf(item) == 10 ? View.VISIBLE : View.GONE);
    }

    public void setEditProjectInfoBean(EditProjectInfoBean bean){
        mInfoBean = bean;
    }


    /**
     * Bound to the adapter instance so it can write into mInfoBean; keys other than 0, 3 and 8
     * make afterTextChanged do nothing.
     */
    class MyTextWatcher implements TextWatcher{

        private int mKey;

        public MyTextWatcher(int key){
            mKey = key;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads mInfoBean at call time, so after setEditProjectInfoBean swaps the bean, later
            // edits go to the new one.
            if(mKey == 0){
                mInfoBean.setmTitle(s.toString());
            }else if(mKey == 3){
                mInfoBean.setPersonNum(s.toString());
            }else if(mKey == 8){
                mInfoBean.setSchool(s.toString());
            }
        }
    }
}
