/*
 * Holds every server endpoint the app calls as a constant, each one BaseUrl followed by a path
 * under user/ or index/. BaseUrl and every endpoint are static final strings built only from
 * literals, so they are compile-time constants that javac copies into the classes using them. A
 * change here therefore takes effect only when those classes are recompiled too. The headings
 * group the endpoints only loosely: the project group, for example, mixes index/ and user/ paths.
 */
package com.bradarel.xzq_android.utils;

public class MyUrl {

    /**
     * Shared prefix for all endpoints below; it ends in a slash, so each path is appended without
     * one.
     */
    private final static String BaseUrl = "https://203.0.113.10:8008/xzqapi/";


    /*用户部分*/
    public static final String login = BaseUrl + "user/login";  //登录
    public static final String codeLogin = BaseUrl + "user/vcodelogin";  //验证码登录
    public static final String sendinvitation = BaseUrl + "user/sendinvitation";  //获取验证码
    public static final String register = BaseUrl + "user/register";  //注册
    public static final String findPwd = BaseUrl + "user/findPassword";  //忘记密码

    /*登录获取*/
    public static final String getconf = BaseUrl + "user/getconf"; //获取配置文件
    public static final String picsupload = BaseUrl + "user/picsuploadurl"; //上传获取图片地址


    /*招聘*/
    public static final String collectionp = BaseUrl + "user/collectionp"; //推荐或者收藏  step = 1推荐   step = 2收藏
    public static final String verification = BaseUrl + "user/verification";//验证码校验

    /*项目*/
    public static final String projectdetail = BaseUrl + "index/projectdetail"; //项目详情
    public static final String projectstatus = BaseUrl + "index/projectstatus"; //项目进度
    public static final String support = BaseUrl + "user/support"; //点赞
    public static final String startpage = BaseUrl + "index/startpage"; //获取启动页列表
    public static final String indexpage = BaseUrl + "index/indexpage"; //获取首页数据
    public static final String search = BaseUrl + "index/search"; //搜索
    public static final String mycurrency = BaseUrl + "user/mycurrency"; //查看用户当前币
    public static final String donate = BaseUrl + "user/donate";
    public static final String myprojects = BaseUrl + "user/myprojects"; //我创建的项目

    public static final String addcomment = BaseUrl + "index/addcomment";

    /*发布项目*/
    public static final String addproject = BaseUrl + "user/addproject"; //发布
    public static final String pcommentlist = BaseUrl + "index/pcommentlist"; //看到下面评论
    public static final String cancelcp = BaseUrl + "user/cancelcp"; //取消支持
    public static final String dofproject = BaseUrl + "user/dofproject"; //模糊搜索
    public static final String workpointslog = BaseUrl + "index/workpointslog"; //积分日志


    /*我的页面*/
    public static final String myworkpoints = BaseUrl + "user/myworkpoints"; //查看绩效点
    public static final String aturmodify = BaseUrl + "user/aturmodify"; //修改lxt数值
    public static final String atsupportlist = BaseUrl + "index/atsupportlist"; //点赞列表
    public static final String atwrok = BaseUrl + "index/atwrok"; //lxt日志
    public static final String myfans = BaseUrl + "user/myfans"; //我的粉丝和关注
    public static final String myapplys = BaseUrl + "user/myapplys"; //我的项目
    public static final String delproject = BaseUrl + "user/delproject"; //删除我创建的项目
    public static final String workend = BaseUrl + "index/workend"; //项目变lxt页面
    public static final String signinfo = BaseUrl + "user/signinfo"; //签到
    public static final String getpresentation = BaseUrl + "user/getpresentation"; //自我简介
    public static final String addpresentation = BaseUrl + "user/addpresentation"; //添加自我简介
    /**
     * getconf, myworkpoints and castatus are posted by GeneralHttpUrl, which sends utype with each
     * and access_token with the latter two; castatus is parsed as a plain BaseBean.
     */
    public static final String castatus = BaseUrl + "index/castatus"; //查看用户是否认证


    public static final String readygo = BaseUrl + "index/readygo"; //准备动身页面
    public static final String accept = BaseUrl + "user/accept";
    public static final String applysdetail = BaseUrl + "user/applysdetail"; //申请lxt验收页面
    public static final String delapplys = BaseUrl + "user/delapplys"; //删除申请的项目
    public static final String lookinvitation = BaseUrl + "user/lookinvitation"; //查看邀请进度
    public static final String addapplys = BaseUrl + "user/addapplys"; //回复邀请
    public static final String getpaycodeinfo = BaseUrl + "user/getpaycodeinfo"; //redpayinfo
    public static final String checkpaycode = BaseUrl + "user/checkpaycode"; //checkpaycode
}
