/*
 * Holds every server endpoint as a string constant, each formed by appending a relative path to
 * baseUrl, so requests go to one host and port. The constants are grouped by feature: posts,
 * projects, personal info, recruitment, and coins with payment. Callers read these values and send
 * requests to them; this interface holds no logic or state.
 */
package com.bradarel.xzq_android.net;

/**
 * 网络接口路径
 */
public interface Urls {

    /**
     * The value ends with a slash and no relative path starts with one, so each join yields a
     * single separator. Interface fields are implicitly public static final compile-time
     * constants, so code that uses them copies the values in when compiled; after editing this,
     * rebuild every class that uses it.
     */
    String baseUrl = "https://203.0.113.10:8008/";
    /**
     * getTest fetches a verification code and checkTest then submits it to the server for
     * checking, so the two are used as a pair.
     */
    String getTest = baseUrl + "xzqapi/index/getVcode";//获取验证码
    String checkTest = baseUrl + "xzqapi/user/checkvcode";//验证验证码是否正确
    String conf = baseUrl + "xzqapi/user/getconf";//获取配置信息
    String explain = baseUrl + "xzqapi/index/explain";//帮助中心
    /*
     ** 发表相关--------------------------------------------
     */
    String tabList = baseUrl + "xzqapi/index/postlist";//帖子列表
    /**
     * myTiezi and myTiezis differ only by the trailing letter of their paths, so they are two
     * separate endpoints.
     */
    String myTiezi = baseUrl + "xzqapi/index/mytiezi";//个人中心--帖子
    String myTiezis = baseUrl + "xzqapi/index/mytiezis";//个人中心--我发表的帖子
    String tieDetail = baseUrl + "xzqapi/index/tiezidetail";//帖子详情
    String repDetail = baseUrl + "xzqapi/user/replydetail";//回复详情
    String tieGood = baseUrl + "xzqapi/index/dolteizi";//点赞
    String tieLike = baseUrl + "xzqapi/index/dofteizi";//帖子关注
    String linkTieList = baseUrl + "xzqapi/index/relation";//相关帖子
    String tieCollect = baseUrl + "xzqapi/index/docteizi";//帖子收藏
    String sendComment = baseUrl + "xzqapi/index/addpostcomment";//发表评论
    String postTie = baseUrl + "xzqapi/index/addpost";//发表帖子
    String postPersonInfo = baseUrl + "xzqapi/index/lookapply";//查看申请人信息
    String delTie = baseUrl + "xzqapi/index/deltiezi";//删除帖子
    String delRep = baseUrl + "xzqapi/index/delpostcomment";//删除回复
    /*
     **项目相关------------------------------------
     */
    String myProject = baseUrl + "xzqapi/user/myfproject";//我的项目
    String otherProject = baseUrl + "xzqapi/user/otherproject";//他人主页
    String collectPro = baseUrl + "xzqapi/user/collectionp";//收藏项目
    String getProState = baseUrl + "xzqapi/index/projectstatus";//获取项目状态
    String myProState = baseUrl + "xzqapi/user/mysupportp";//获取我支持的项目各状态
    String cancleCP = baseUrl + "xzqapi/user/cancelcp";//取消收藏项目
    String myCollectPro = baseUrl + "xzqapi/user/mycproject";//我的收藏项目
    String myCollectTie = baseUrl + "xzqapi/user/myctiezi";//我的收藏帖子
    String lookAccount = baseUrl + "xzqapi/user/dofans";//关注他人主页
    String fensList = baseUrl + "xzqapi/user/myfans";//我的粉丝列表
    String likeList = baseUrl + "xzqapi/user/myfollows";//我关注的人
    String postList = baseUrl + "xzqapi/index/positionapply";//项目招募申请列表
    /**
     * likePro and canclePro use the same path, dofproject, so both names reach one endpoint; any
     * change to that path affects both.
     */
    String likePro = baseUrl + "xzqapi/user/dofproject";//项目关注，取消关注
    /*
     ** 个人信息--------------------------------------------
     */
    String modifyPwd = baseUrl + "xzqapi/user/updatePwd";//修改密码
    String myCenter = baseUrl + "xzqapi/user/userinfo";//获取个人信息
    String confirmID = baseUrl + "xzqapi/index/castatus";//我的项目--兑换码--录入身份信息
    String clearMsg = baseUrl + "xzqapi/user/cleansysmsg";//清除系统消息
    String msgList = baseUrl + "xzqapi/user/sysmsg";//系统消息列表
    /*
     **招聘相关------------------------
     */
    String JobType = baseUrl + "xzqapi/index/posttype";//获取招聘类型列表
    String searchJob = baseUrl + "xzqapi/index/position";//查询招聘列表
    String jobDetail = baseUrl + "xzqapi/index/postdetial";//招聘详情
    String postRecruit = baseUrl + "xzqapi/index/addposition";//新增招聘
    String myRecruit = baseUrl + "xzqapi/index/mypostapply";//我的申请
    String recruitList = baseUrl + "xzqapi/index/myposition";//我的招聘列表
    String jobApply = baseUrl + "xzqapi/index/postapply";//申请
    String delRecruit = baseUrl + "xzqapi/index/delposition";//删除招聘
    String positionSort = baseUrl + "xzqapi/index/positiontype";//岗位分类
    String postProToTie = baseUrl + "xzqapi/index/myjoins";//我报名的项目
    /**
     * The path is kept exactly as written, including its letter case, which differs from the other
     * constants.
     */
    String positiontypedetail = baseUrl + "xzqApi/index/positiontypedetail";//查询岗位类型详情

    /*
    ** 我的金币----------------------
     */
    String myCoin = baseUrl + "xzqapi/user/mycurrency";//我的金币
    String coinDetail = baseUrl + "xzqapi/user/currencylog";//金币明细
    String recharge = baseUrl + "xzqapi/user/rechargeapply";//充值申请
    String doPay = baseUrl + "xzqapi/user/subsidy";//申请支付
    String infoState = baseUrl + "xzqapi/user/aturinfo";//个人信息辅助认证状态
    String finishInfo = baseUrl + "xzqapi/user/aturmodify";//个人信息辅助认证确认
    String myScore = baseUrl + "xzqapi/user/myworkpoints";//我的工分
    /**
     * Uses workpoints, while myScore above uses myworkpoints.
     */
    String scoreDetail = baseUrl + "xzqapi/user/workpoints";
    String myInfo = baseUrl + "xzqapi/user/myinfo";//我的认证资料
    String editInfo = baseUrl + "xzqapi/user/muserinfo";//修改个人资料
    String sign = baseUrl + "xzqapi/user/dosign";//签到
    String recPrize = baseUrl + "xzqapi/user/myincode";//我的推荐码
    String recommendPro = baseUrl + "xzqapi/user/applylist";//我推荐的项目
    String recommendTab = baseUrl + "xzqapi/index/getposttype";//推荐项目中的我推荐的项目帖子类型
    String prizeDetail = baseUrl + "xzqapi/user/rewardlist";//我的推荐码详情
    /**
     * checkPaypwd uses the verification path, while testPayPwd below uses checkpaycode, so the two
     * similarly named constants reach different endpoints.
     */
    String checkPaypwd = baseUrl + "xzqapi/user/verification";
    String ModifyPayPwd = baseUrl + "xzqapi/user/updatepaycode";
    String addBank = baseUrl + "xzqapi/user/addbank";
    String testPayPwd = baseUrl + "xzqapi/user/checkpaycode";
    String setPayPwd = baseUrl + "xzqapi/user/setpaycode";
    String delBank = baseUrl + "xzqapi/user/delbank";
    String myBanks = baseUrl + "xzqapi/user/mybanks";
    /**
     * Follows the same do-prefix pattern as tieGood, with project in place of teizi.
     */
    String goodPro = baseUrl + "xzqapi/user/dolproject";//点赞项目
    String canclePro = baseUrl + "xzqapi/user/dofproject";//取消关注项目
    String friendDetail = baseUrl + "xzqapi/user/friendinfo";
    String imageFile = baseUrl + "xzqapi/user/picsupload";

}
