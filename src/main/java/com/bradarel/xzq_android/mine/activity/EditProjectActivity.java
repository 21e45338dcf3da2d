/*
 * Builds the screen for creating a new project or editing an existing one. The screen is a
 * RecyclerView of eleven field rows backed by one shared EditProjectInfoBean, mBean. On start it
 * fetches the config and the user's work point balance, and warns when the balance is below the
 * publishing cost. When an "id" extra is present it also loads that project into mBean. Field rows
 * open child activities whose results are written back into mBean in onActivityResult. The right
 * toolbar button validates mBean and builds a parameter map. It then uploads four image groups in
 * a fixed chain (introduction, detail, scale, plan) before posting the project with upData.
 */
package com.bradarel.xzq_android.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.job.bean.CustomPickerBean;
import com.bradarel.xzq_android.job.bean.JsonBean;
import com.bradarel.xzq_android.mine.adapters.MyProjectActivityItemAdapter;
import com.bradarel.xzq_android.mine.bean.ConfigBean;
import com.bradarel.xzq_android.mine.bean.EditProjectBean;
import com.bradarel.xzq_android.mine.bean.EditProjectInfoBean;
import com.bradarel.xzq_android.mine.bean.ImgeBean;
import com.bradarel.xzq_android.mine.bean.ProjectDetailBean;
import com.bradarel.xzq_android.project.bean.GongFenBean;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.GeneralHttpUrl;
import com.bradarel.xzq_android.utils.GetJsonDataUtil;
import com.bradarel.xzq_android.weidget.MyToolbar;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 注释：编辑 发布项目
 */
public class EditProjectActivity extends BaseActivity {
    @BindView(R.id.my_toolbar)
    MyToolbar mMyToolbar;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * One row per form field, in display order. A row's list index is the position the click
     * switch in initViews matches on, so inserting or reordering rows means renumbering those
     * cases.
     */
    private List<EditProjectBean> mList;
    private MyProjectActivityItemAdapter mAdapter;
    /**
     * Both pickers are rebuilt on each call to their init method rather than reused.
     */
    OptionsPickerView mTypeOption, mCityOptions;
    /**
     * The order of this list is the project type code: the server's ptype equals index + 1. Both
     * the detail load and rightClick rely on that mapping.
     */
    ArrayList<CustomPickerBean> mTypeItems = new ArrayList<>();
    /**
     * This single instance is handed to the adapter, so the rows display it directly. Child
     * activities get copies of its sections, and rightClick reads it to build the request.
     */
    private EditProjectInfoBean mBean = new EditProjectInfoBean();
    /**
     * Stays null until the config request succeeds. Every cost check treats a null config or null
     * work point data as an insufficient balance.
     */
    private ConfigBean mConfigBean;
    private GongFenBean mGongFenBean;
    /**
     * Three parallel levels for the city picker, filled by initJsonData. options2Items.get(i)
     * holds the city names of province i, and options3Items.get(i).get(c) holds the areas of city
     * c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_project;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mList = new ArrayList<>();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The ids passed here are not used for ptype; the list position is.
        mTypeItems.add(new CustomPickerBean(0, "长期支教"));
        mTypeItems.add(new CustomPickerBean(1, "假期实践"));
        mTypeItems.add(new CustomPickerBean(2, "知青点公益"));
        mTypeItems.add(new CustomPickerBean(3, "心理辅导室"));
        // Gives the type a default before any pick, so the equals checks on getmProjectType() in
        // rightClick, upData and the picker always have a value to compare.
        mBean.setmProjectType("长期支教");
        // Each row gets a label and a second number that MyProjectActivityItemAdapter receives
        // along with the label.
        mList.add(new EditProjectBean("项目标题", 1));
        mList.add(new EditProjectBean("项目类型", 2));
        mList.add(new EditProjectBean("项目简介", 3));
        mList.add(new EditProjectBean("项目详情", 3));
        mList.add(new EditProjectBean("项目规模", 3));
        mList.add(new EditProjectBean("团队人数", 4));
        mList.add(new EditProjectBean("项目执行计划", 3));
        mList.add(new EditProjectBean("项目预算", 3));
        mList.add(new EditProjectBean("项目执行地点", 3));
        mList.add(new EditProjectBean("项目周期", 3));
        mList.add(new EditProjectBean("学校/机构", 1));
        mAdapter = new MyProjectActivityItemAdapter(R.layout.item_project_activity_layout, mList);
        // The adapter holds the same mBean reference, so later setter calls on mBean show up after
        // notifyDataSetChanged without rebinding.
        mAdapter.setEditProjectInfoBean(mBean);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Cases follow row positions in mList: 1 is the type picker, 2–4 and 6 are text
                // sections, 7 is the budget, 8 is the address and 9 is the cycle. Positions 0, 5
                // and 10 have no case, so clicking them opens nothing from here.
                switch (position) {
                    case 1:
                        initTypePicker();
                        break;
                    case 2:
                        // The "type" extra tells ProjectInputActivity which section it edits. For
                        // these four cases the request code equals that type (0–3), which
                        // onActivityResult uses to pick the setter for the returned bean.
                        bundle.putInt("type", 0);
                        bundle.putParcelable("bean", mBean.getProjectJianJie());
                        openActivityForResult(ProjectInputActivity.class, 0, bundle);
                        break;
                    case 3:
                        bundle.putInt("type", 1);
                        bundle.putParcelable("bean", mBean.getmProjectDetail());
                        openActivityForResult(ProjectInputActivity.class, 1, bundle);
                        break;
                    case 4:
                        bundle.putInt("type", 2);
                        bundle.putParcelable("bean", mBean.getProjectGuimo());
                        openActivityForResult(ProjectInputActivity.class, 2, bundle);
                        break;
                    case 6:
                        bundle.putInt("type", 3);
                        bundle.putParcelable("bean", mBean.getmProjectPlan());
                        openActivityForResult(ProjectInputActivity.class, 3, bundle);
                        break;
                    case 7:
                        // Non-text sections use request codes 5, 6 and 7. Code 4 is not used
                        // anywhere in this class.
                        bundle.putParcelable("bean", mBean.getmProjectBudget());
                        openActivityForResult(EditProjectBudgetActivity.class, 5, bundle);
                        break;
                    case 8:
                        bundle.putParcelable("bean", mBean.getmProjectAddress());
                        openActivityForResult(SelectCityActvity.class, 6, bundle);
                        break;
                    case 9:
                        bundle.putParcelable("bean", mBean.getmProjectCycle());
                        openActivityForResult(EditProjectTimeActivity.class, 7, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // The work point request starts only after the config request succeeds, so both values are
        // set before the comparison in the inner callback. If the config request fails,
        // mConfigBean is still null and the outer error branch shows the dialog with a required
        // cost of 0.0.
        GeneralHttpUrl.getConfigInfo(this, new GeneralHttpUrl.OnBackListener<ConfigBean>() {
            @Override
            public void result(ConfigBean data) {
                mConfigBean = data;
                GeneralHttpUrl.getMyWorkPoints((Activity) mContext, new GeneralHttpUrl.OnBackListener<GongFenBean>() {
                    @Override
                    public void result(GongFenBean data) {
                        mGongFenBean = data;
                        // The dialog only warns and does not block editing. For example, a release
                        // cost of 100 with workpoints "80" gives 100 > 80, so the dialog appears;
                        // with "120" it does not.
                        if (mConfigBean == null || mGongFenBean == null || mConfigBean.releaseProject() > Integer.parseInt(mGongFenBean.getData().getWorkpoints())) {
                            DialogUtils.showSingleCommonDialog(mContext, "您的工分不足，发布项目需要" + (mConfigBean == null ? 0.0 : mConfigBean.releaseProject()) + "工分，请先赚足够的公分，再过来发布项目吧！", "知道了", null);
                        }
                    }

                    @Override
                    public void error(int errorCode, String msg) {
                        if (mConfigBean == null || mGongFenBean == null || mConfigBean.releaseProject() > Integer.parseInt(mGongFenBean.getData().getWorkpoints())) {
                            DialogUtils.showSingleCommonDialog(mContext, "您的工分不足，发布项目需要" + (mConfigBean == null ? 0.0 : mConfigBean.releaseProject()) + "工分，请先赚足够的公分，再过来发布项目吧！", "知道了", null);
                        }
                    }
                });
            }

            @Override
            public void error(int errorCode, String msg) {
                if (mConfigBean == null || mGongFenBean == null || mConfigBean.releaseProject() > Integer.parseInt(mGongFenBean.getData().getWorkpoints())) {
                    DialogUtils.showSingleCommonDialog(mContext, "您的工分不足，发布项目需要" + (mConfigBean == null ? 0.0 : mConfigBean.releaseProject()) + "工分，请先赚足够的公分，再过来发布项目吧！", "知道了", null);
                }
            }
        });
        // Without a non-empty "id" extra the screen is in create mode and mBean keeps its empty
        // defaults. With one, the project detail is loaded below.
        if (getIntent() == null || getIntent().getExtras() == null || TextUtils.isEmpty(getIntent().getExtras().getString("id"))) {
            return;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("id", getIntent().getExtras().getString("id"));

        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/index/projectdetail", (Map) map, this, ProjectDetailBean.class, new HttpUtils.OnCallBack<ProjectDetailBean>() {

            @Override
            public void success(ProjectDetailBean o) {
                mBean.setmTitle(o.getData().getName());

                // The server's ptype is 1-based, so ptype "3" reads mTypeItems index 2, "知青点公益".
                // rightClick reverses this by sending index + 1.
                mBean.setmProjectType(mTypeItems.get(Integer.parseInt(o.getData().getPtype()) - 1).getPickerViewText());

                EditProjectInfoBean.ProjectJianJie projectJianJie = new EditProjectInfoBean.ProjectJianJie();
                projectJianJie.setContent(o.getData().getIntroduction());
                // Each image field arrives as one comma-separated string and is split into a path
                // list by initArrayImg.
                projectJianJie.setImgPaths(initArrayImg(o.getData().getIntimgs()));
                mBean.setProjectJianJie(projectJianJie);

                EditProjectInfoBean.ProjectDetail projectDetail = new EditProjectInfoBean.ProjectDetail();
                projectDetail.setContent(o.getData().getDetaildesc());
                projectDetail.setImgPaths(initArrayImg(o.getData().getDetailimgs()));
                mBean.setmProjectDetail(projectDetail);

                EditProjectInfoBean.ProjectGuimo projectGuimo = new EditProjectInfoBean.ProjectGuimo();
                projectGuimo.setContent(o.getData().getScale());
                projectGuimo.setImgPaths(initArrayImg(o.getData().getScaleimg()));
                mBean.setProjectGuimo(projectGuimo);

                mBean.setPersonNum(o.getData().getMembers());

                EditProjectInfoBean.ProjectPlan projectPlan = new EditProjectInfoBean.ProjectPlan();
                projectPlan.setContent(o.getData().getPlan());
                projectPlan.setImgPaths(initArrayImg(o.getData().getPlanimgs()));
                mBean.setmProjectPlan(projectPlan);

                EditProjectInfoBean.ProjectBudget projectBudget = new EditProjectInfoBean.ProjectBudget();
                projectBudget.setBudget(o.getData().getBudget());
                projectBudget.setBudgetDetails(o.getData().getBudgetdetail());
                mBean.setmProjectBudget(projectBudget);

                // The field names cross over here: the server's "address" is stored with setStreet
                // and its "street" with setJiedao. rightClick sends them back with the same
                // crossing, so changing one side requires changing the other.
                EditProjectInfoBean.ProjectAddress address = new EditProjectInfoBean.ProjectAddress();
                address.setRegion(o.getData().getRegion());
                address.setStreet(o.getData().getAddress());
                address.setJiedao(o.getData().getStreet());
                mBean.setmProjectAddress(address);

                EditProjectInfoBean.ProjectCycle projectCycle = new EditProjectInfoBean.ProjectCycle();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The server sends Unix seconds. Appending "000" as text turns them into
                // milliseconds for SimpleDateFormat, so "1500000000" becomes 1500000000000.
                // rightClick divides by 1000 to go back.
                projectCycle.setStartTime(sdf.format(Long.valueOf(o.getData().getPstart() + "000")));
                projectCycle.setEndTime(sdf.format(Long.valueOf(o.getData().getPend() + "000")));
                // The holiday start and end are read only when is_vacation is exactly "1".
                // Otherwise they stay unset on the cycle bean.
                projectCycle.setHasHoliday(o.getData().getIs_vacation().equals("1"));
                if (projectCycle.isHasHoliday()) {
                    projectCycle.setHolidayStartTime(sdf.format(Long.valueOf(o.getData().getVstart() + "000")));
                    projectCycle.setHolidayEndTime(sdf.format(Long.valueOf(o.getData().getVend() + "000")));
                }
                mBean.setmProjectCycle(projectCycle);
                mBean.setSchool(o.getData().getMechanism());
                // Rebinding the same mBean and refreshing makes every row show the loaded values
                // at once.
                mAdapter.setEditProjectInfoBean(mBean);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Splits a comma-separated path string into a list, keeping the order. An empty string yields
     * a one-element list holding "", and a null argument throws NullPointerException at split.
     */
    public ArrayList<String> initArrayImg(String img) {
        ArrayList<String> list = new ArrayList<>();
        String imgs[] = img.split(",");
        for (int i = 0; i < imgs.length; i++) {
            list.add(imgs[i]);
        }
        return list;
    }

    @OnClick(R.id.right_tv)
    void rightClick() {
        // Types 知青点公益 and 心理辅导室 are checked against releaseGongYiProject, and all other types
        // against releaseProject. A balance below the cost, or either value still being null,
        // shows the dialog and stops the submission.
        if (mBean.getmProjectType().equals("知青点公益") || mBean.getmProjectType().equals("心理辅导室")) {
            if ((mBean.getmProjectType().equals("知青点公益") || mBean.getmProjectType().equals("心理辅导室")) && (mConfigBean == null || mGongFenBean == null || mConfigBean.releaseGongYiProject() > Integer.parseInt(mGongFenBean.getData().getWorkpoints()))) {
                DialogUtils.showSingleCommonDialog(mContext, "您的工分不足，发布公益项目需要" + (mConfigBean == null ? 0.0 : mConfigBean.releaseGongYiProject()) + "工分，请先赚足够的公分，再过来发布项目吧！", "知道了", null);
                return;
            }
        } else {
            if (mConfigBean == null || mGongFenBean == null || mConfigBean.releaseProject() > Integer.parseInt(mGongFenBean.getData().getWorkpoints())) {
                DialogUtils.showSingleCommonDialog(mContext, "您的工分不足，发布项目需要" + (mConfigBean == null ? 0.0 : mConfigBean.releaseProject()) + "工分，请先赚足够的公分，再过来发布项目吧！", "知道了", null);
                return;
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Title, team size and school must be non-empty, and every section bean must be non-null.
        // The image lists inside the sections are not checked here, and null lists fail later in
        // upLoadImg.
        if (mBean != null && !TextUtils.isEmpty(mBean.getmTitle()) && !TextUtils.isEmpty(mBean.getPersonNum()) && !TextUtils.isEmpty(mBean.getSchool()) && mBean.getProjectJianJie() != null && mBean.getmProjectDetail() != null && mBean.getProjectGuimo() != null && mBean.getmProjectPlan() != null && mBean.getmProjectBudget() != null && mBean.getmProjectAddress() != null && mBean.getmProjectCycle() != null) {
            Map<String, String> map = new ArrayMap<>();
            map.put("utype", MyApplication.isCicada ? "1" : "2");
            map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
            map.put("name", mBean.getmTitle());
            // An id in the map makes the same addproject request update an existing project.
            // Without one it creates a new project.
            if (getIntent() != null && getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("id"))) {
                map.put("id", getIntent().getExtras().getString("id"));
            }
            // Finds the list index of the chosen type text and sends index + 1, the inverse of the
            // mapping used when loading.
            for (int i = 0; i < mTypeItems.size(); i++) {
                CustomPickerBean bean = mTypeItems.get(i);
                if (bean.getPickerViewText().equals(mBean.getmProjectType())) {
                    map.put("ptype", (i + 1) + "");
                }
            }
            map.put("introduction", mBean.getProjectJianJie().getContent());
            map.put("detaildesc", mBean.getmProjectDetail().getContent());
            map.put("plan", mBean.getmProjectPlan().getContent());
            map.put("budget", mBean.getmProjectBudget().getBudget());
            map.put("budgetdetail", mBean.getmProjectBudget().getBudgetDetails());
            try {
                // Dates are stored as "yyyy-MM-dd" text and sent as Unix seconds, parsed at local
                // midnight by SimpleDateFormat.
                map.put("pstart", sdf.parse(mBean.getmProjectCycle().getStartTime()).getTime() / 1000 + "");
                map.put("pend", sdf.parse(mBean.getmProjectCycle().getEndTime()).getTime() / 1000 + "");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            map.put("region", mBean.getmProjectAddress().getRegion());
            // Mirrors the crossed mapping used in the detail load: getJiedao is sent as "street"
            // and getStreet as "address".
            map.put("street", mBean.getmProjectAddress().getJiedao());
            map.put("address", mBean.getmProjectAddress().getStreet());
            map.put("members", mBean.getPersonNum());
            map.put("scale", mBean.getProjectGuimo().getContent());
            map.put("mechanism", mBean.getSchool());
            // is_vacation defaults to "0". A holiday is sent only when the cycle has one and the
            // type is 长期支教; for the other types any holiday on the cycle is ignored.
            map.put("is_vacation", "0");
            if (mBean.getmProjectCycle().isHasHoliday() && mBean.getmProjectType().equals("长期支教")) {
                try {
                    long start = sdf.parse(mBean.getmProjectCycle().getStartTime()).getTime() / 1000;
                    long end = sdf.parse(mBean.getmProjectCycle().getEndTime()).getTime() / 1000;
                    long hStart = sdf.parse(mBean.getmProjectCycle().getHolidayStartTime()).getTime() / 1000;
                    long hEnd = sdf.parse(mBean.getmProjectCycle().getHolidayEndTime()).getTime() / 1000;
                    // 30 * 24 * 3600 = 2,592,000 seconds, i.e. 30 days. The project span and the
                    // holiday span are added together: a 20-day project with a 15-day holiday
                    // gives 35 days and passes, while a 20-day project with a 5-day holiday gives
                    // 25 days and is rejected.
                    if (end - start + hEnd - hStart < 30 * 24 * 3600) {
                        showToast("长期支教周期必须满一个月");
                        return;
                    }
                    map.put("vstart", hStart + "");
                    map.put("vend", hEnd + "");
                    map.put("is_vacation", "1");
                } catch (ParseException e) {
                    e.printStackTrace();
                    showToast("长期支教周期必须满一个月");
                    return;
                }
            } else {
                if (mBean.getmProjectType().equals("长期支教")) {
                    try {
                        long start = sdf.parse(mBean.getmProjectCycle().getStartTime()).getTime() / 1000;
                        long end = sdf.parse(mBean.getmProjectCycle().getEndTime()).getTime() / 1000;
                        // Without a holiday, a 长期支教 project alone must span at least 30 days. For
                        // other types no minimum length is checked.
                        if (end - start < 30 * 24 * 3600) {
                            showToast("长期支教周期必须满一个月");
                            return;
                        }
                        map.put("is_vacation", "0");
                    } catch (ParseException e) {
                        e.printStackTrace();
                        showToast("长期支教周期必须满一个月");
                        return;
                    }
                }
            }
            // Starts the image chain at type 0, the introduction images. Each stage fills one map
            // key and then calls the next stage, and the last one calls upData.
            upLoadImg(map, mBean.getProjectJianJie().getImgPaths(), 0);
        } else {
            showToast("请先填写完整信息");
        }
    }

    /**
     * First stage of each image step. Paths are split into those kept as they are (collected in
     * sb) and local files to compress with Luban. The second stage runs once every compressed file
     * has been reported back.
     */
    public void upLoadImg(final Map<String, String> map, List<String> imgs, final int type) {
        // "utype" is always in fileParams, so its size is 1 when no files were added. The second
        // stage checks for that.
        final Map<String, Object> fileParams = new ArrayMap<>();
        fileParams.put("utype", MyApplication.isCicada ? "1" : "2");
        // Holds the kept paths, each followed by a comma, e.g. "a.jpg,b.jpg,".
        final StringBuilder sb = new StringBuilder();
        final ArrayList<String> sourcePath = new ArrayList<>();
        final ArrayList<String> results = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            File file = new File(imgs.get(i));
            // 小于 10KB 的（含已上传的远程路径）直接拼接，其余本地图片先压缩
            if (file.length() < 10 * 1024) {
                sb.append(imgs.get(i)).append(",");
            } else {
                if (file != null && file.isFile()) {
                    // Only paths of 10 KB or more that point to a regular file are queued for
                    // compression.
                    sourcePath.add(imgs.get(i));
                }
            }
        }
        // Luban compresses asynchronously into the app's files directory and calls onSuccess once
        // per output file.
        if (sourcePath.size() > 0) {
            Luban.with(mContext)
                    .load(sourcePath)
                    .setTargetDir(getFilesDir().getAbsolutePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // results only counts completed files. The second stage is called when
                            // the count reaches sourcePath.size(), so it runs once after the last
                            // file finishes, whatever order they finish in.
                            results.add(file.getPath());
                            // Each compressed file is added as its own multipart entry keyed by
                            // its file name, next to "utype".
                            fileParams.put(file.getName(), file);
                            if (sourcePath.size() == results.size()) {
                                upLoadImg(map, type, fileParams, sb);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        } else {
            // With nothing to compress, fileParams holds only "utype" and the second stage goes
            // straight to its no-upload branch.
            upLoadImg(map, type, fileParams, sb);
        }
    }

    /**
     * Second stage. When there is nothing to upload it stores the kept paths under the key for
     * this type and moves to the next type. Otherwise it uploads the files and stores the kept
     * paths plus the returned path. The keys are type 0 intimgs, 1 detailimgs, 2 scaleimg and 3
     * planimgs.
     */
    private void upLoadImg(final Map<String, String> map, final int type, Map<String, Object> fileParams, final StringBuilder sb) {

        // Drops the trailing comma: "a.jpg,b.jpg," becomes "a.jpg,b.jpg". Math.max keeps the end
        // index at 0 for an empty builder, giving "".
        if (type == 0 && fileParams.size() < 2) {
            map.put("intimgs", sb.substring(0, Math.max(sb.length() - 1, 0)));
            upLoadImg(map, mBean.getmProjectDetail().getImgPaths(), 1);
            return;
        }
        if (type == 1 && fileParams.size() < 2) {
            map.put("detailimgs", sb.substring(0, Math.max(sb.length() - 1, 0)));
            upLoadImg(map, mBean.getProjectGuimo().getImgPaths(), 2);
            return;
        }
        if (type == 2 && fileParams.size() < 2) {
            map.put("scaleimg", sb.substring(0, Math.max(sb.length() - 1, 0)));
            upLoadImg(map, mBean.getmProjectPlan().getImgPaths(), 3);
            return;
        }
        if (type == 3 && fileParams.size() < 2) {
            map.put("planimgs", sb.substring(0, Math.max(sb.length() - 1, 0)));
            upData(map);
            return;
        }


        // All compressed files of this step go up in one request, and the response's getData()
        // path string is what gets stored.
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/picsuploadurl", fileParams, this, ImgeBean.class, new HttpUtils.OnCallBack<ImgeBean>() {
            @Override
            public void success(ImgeBean o) {
                String path = o.getData();
                // sb already ends with a comma, so "old.jpg," plus a returned "new" gives
                // "old.jpg,new". With no kept paths the returned string is used alone.
                if (!TextUtils.isEmpty(sb)) {
                    path = sb.append(path).toString();
                }
                if (type == 0) {
                    map.put("intimgs", path);
                    upLoadImg(map, mBean.getmProjectDetail().getImgPaths(), 1);
                } else if (type == 1) {
                    map.put("detailimgs", path);
                    upLoadImg(map, mBean.getProjectGuimo().getImgPaths(), 2);
                } else if (type == 2) {
                    map.put("scaleimg", path);
                    upLoadImg(map, mBean.getmProjectPlan().getImgPaths(), 3);
                } else if (type == 3) {
                    map.put("planimgs", path);
                    upData(map);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // A failed upload stops the chain here, so upData is not called and nothing is
                // submitted.
                showToast("保存失败");
            }
        });
    }

    /**
     * Final step of the chain: posts the complete map to addproject.
     */
    private void upData(Map<String, String> map) {
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/addproject", (Map) map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                // Create mode shows the deducted cost and returns RESULT_OK to the caller only
                // after the user taps OK. Edit mode shows the server message, posts the integers 2
                // and 5 on the default EventBus, and closes at once.
                if (getIntent() == null || getIntent().getExtras() == null || TextUtils.isEmpty(getIntent().getExtras().getString("id"))) {
                    // The deducted amount uses the same type test as rightClick, so the cost shown
                    // matches the one that was checked.
                    DialogUtils.showSingleCommonDialog(mContext, "发布项目成功，已扣除" + (mBean.getmProjectType().equals("知青点公益") || mBean.getmProjectType().equals("心理辅导室") ? mConfigBean.releaseGongYiProject() : mConfigBean.releaseProject()) + "工分", "知道了", new DialogUtils.DialogBack() {
                        @Override
                        public void clickOK() {
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void clickNO() {

                        }
                    });
                } else {
                    showToast(o.getMsg());
                    EventBus.getDefault().post(2);
                    EventBus.getDefault().post(5);
                    finish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code maps back to the section it opened: 0–3 are text sections, 5 is the
        // budget, 6 the address and 7 the cycle. A cancelled or empty result leaves mBean
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                mBean.setProjectJianJie((EditProjectInfoBean.ProjectJianJie) data.getExtras().getParcelable("bean"));
            } else if (requestCode == 1) {
                mBean.setmProjectDetail((EditProjectInfoBean.ProjectDetail) data.getExtras().getParcelable("bean"));
            } else if (requestCode == 2) {
                mBean.setProjectGuimo((EditProjectInfoBean.ProjectGuimo) data.getExtras().getParcelable("bean"));
            } else if (requestCode == 3) {
                mBean.setmProjectPlan((EditProjectInfoBean.ProjectPlan) data.getExtras().getParcelable("bean"));
            } else if (requestCode == 5) {
                mBean.setmProjectBudget((EditProjectInfoBean.ProjectBudget) data.getExtras().getParcelable("bean"));
            } else if (requestCode == 6) {
                mBean.setmProjectAddress((EditProjectInfoBean.ProjectAddress) data.getExtras().getParcelable("bean"));
            } else if (requestCode == 7) {
                mBean.setmProjectCycle((EditProjectInfoBean.ProjectCycle) data.getExtras().getParcelable("bean"));
            }
        }
        // Runs on every result, including cancelled ones, so the rows always redraw from mBean.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds and shows a one-level picker over mTypeItems. The chosen text is written into mBean
     * even when the balance check fails, and the dialog is only a warning.
     */
    private void initTypePicker() {
        mTypeOption = new OptionsPickerView.Builder(EditProjectActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = mTypeItems.get(options1).getPickerViewText();
                mBean.setmProjectType(tx);
                // Indices 0 and 1 are checked against releaseProject, and indices 2 and 3 (the
                // public-good types) against releaseGongYiProject.
                if (options1 < 2) {
                    if (mConfigBean == null || mGongFenBean == null || mConfigBean.releaseProject() > Integer.parseInt(mGongFenBean.getData().getWorkpoints())) {
                        DialogUtils.showSingleCommonDialog(mContext, "您的工分不足，发布项目需要" + (mConfigBean == null ? 0.0 : mConfigBean.releaseProject()) + "工分，请先赚足够的公分，再过来发布项目吧！", "知道了", null);
                    }
                } else {
                    if (options1 == 2 || options1 == 3) {
                        if (mConfigBean == null || mGongFenBean == null || mConfigBean.releaseGongYiProject() > Integer.parseInt(mGongFenBean.getData().getWorkpoints())) {
                            DialogUtils.showSingleCommonDialog(mContext, "您的工分不足，发布公益项目需要" + (mConfigBean == null ? 0.0 : mConfigBean.releaseGongYiProject()) + "工分，请先赚足够的公分，再过来发布项目吧！", "知道了", null);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        })
                .setTitleText("项目类型")
                .setContentTextSize(16)
                .setTitleSize(18)
                .setSelectOptions(0, 1)
                .setCancelText(getString(R.string.cancle))
                .setSubmitText(getString(R.string.comfire))
                .setTitleColor(getResources().getColor(R.color.c_444444))
                .setCancelColor(getResources().getColor(R.color.c_a6a6a9))
                .setSubmitColor(getResources().getColor(R.color.c_ee4141))
                .isCenterLabel(false)
                .build();
        mTypeOption.setPicker(mTypeItems);
        mTypeOption.show();
    }

    /**
     * Reads province.json from assets and flattens it into the three picker levels. options1Items
     * is replaced on each call, while options2Items and options3Items are appended to.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(MyApplication.getContext(), "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For each province, builds its city name list and, per city, its area list, keeping the
        // indices aligned across the three levels.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no areas gets one "" entry, so the third wheel always has an
                    // index 0 to select and to read in the selection callback.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


    }

    /**
     * Parses a JSON array element by element with Gson. On any exception it returns the entries
     * parsed so far, and an unparseable input gives an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Loads the region data first, because the picker reads all three option lists by index. The
     * selection is written straight into the given TextView rather than into mBean.
     */
    private void initCityPicker(final TextView tv) {
        initJsonData();


        mCityOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                // The three names are joined with no separator. For a city whose area entry is "",
                // the text is just province + city.
                tv.setText(tx);
            }
        })
                .setSubmitText(mContext.getString(R.string.comfire))//确定按钮文字
                .setCancelText(mContext.getString(R.string.cancle))//取消按钮文字
                .setTitleText(mContext.getString(R.string.city))//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(mContext.getResources().getColor(R.color.c_444444))//标题文字颜色
                .setSubmitColor(mContext.getResources().getColor(R.color.c_ee4141))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.c_a6a6a9))//取消按钮文字颜色
                .setContentTextSize(18)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .build();


        /*设置选项数据*/
        mCityOptions.setPicker(options1Items, options2Items, options3Items);
    }

}
