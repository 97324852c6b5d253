package top.jplayer.kbjp.base;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.jplayer.kbjp.bean.PayPojo;
import top.jplayer.kbjp.pojo.AddressPojo;
import top.jplayer.kbjp.pojo.ApplyPojo;
import top.jplayer.kbjp.pojo.ChangePojo;
import top.jplayer.kbjp.pojo.DynamicPojo;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.pojo.GoodsPojo;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.pojo.LnglatPojo;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.kbjp.pojo.OrderPojo;
import top.jplayer.kbjp.pojo.SkinPojo;
import top.jplayer.kbjp.pojo.TradePojo;
import top.jplayer.kbjp.pojo.UserInfoPojo;

/**
 * The backend's endpoints: each is a POST of its argument as a JSON body to the endpoint's name.
 */
public interface JNetServer {
    /**
     * Each path is relative to the Retrofit base URL. Changing a path string moves the request,
     * while renaming the method does not. Each call returns an Observable that sends nothing until
     * it is subscribed. A Map body goes out as a JSON object of its entries, so its keys must
     * match what the backend expects.
     */
    @POST("shiMingCheck")
    Observable<top.jplayer.kbjp.bean.ShiMingBean> shiMingCheck(@Body Map<String, Object> json);

    /**
     * Takes the same free-form Map body as shiMingCheck.
     */
    @POST("preTokenGetToken")
    Observable<top.jplayer.kbjp.bean.PreTokenGetTokenBean> preTokenGetToken(@Body Map<String, Object> json);

    /**
     * login, userInfo, logout, forget, register, unBindJPushId and smsCode all send LoginPojo, so
     * a field added there is sent by all of them.
     */
    @POST("login")
    Observable<top.jplayer.kbjp.bean.UserInfoBean> login(@Body LoginPojo json);

    @POST("userInfo")
    Observable<top.jplayer.kbjp.bean.UserInfoBean> userInfo(@Body LoginPojo json);

    /**
     * Answers with only the BaseBean envelope, so success is known only from code "200".
     */
    @POST("updateUserInfo")
    Observable<BaseBean> updateUserInfo(@Body UserInfoPojo json);

    @POST("logout")
    Observable<BaseBean> logout(@Body LoginPojo json);

    @POST("forget")
    Observable<top.jplayer.kbjp.bean.UserInfoBean> forget(@Body LoginPojo json);

    @POST("register")
    Observable<top.jplayer.kbjp.bean.UserInfoBean> register(@Body LoginPojo json);

    @POST("unBindJPushId")
    Observable<BaseBean> unBindJPushId(@Body LoginPojo json);

    @POST("smsCode")
    Observable<BaseBean> smsCode(@Body LoginPojo json);

    @POST("updateLngLat")
    Observable<BaseBean> updateLngLat(@Body LnglatPojo json);

    /**
     * EmptyPojo is the body for endpoints without parameters. Every POST here still carries a
     * body.
     */
    @POST("homePage")
    Observable<top.jplayer.kbjp.bean.HomePageBean> homePage(@Body EmptyPojo json);

    @POST("shopHome")
    Observable<top.jplayer.kbjp.bean.ShopHomeGoodsBean> shopHome(@Body EmptyPojo json);

    @POST("goodsSearch")
    Observable<top.jplayer.kbjp.bean.GoodsListBean> goodsSearch(@Body GoodsPojo json);

    /**
     * aliPay, payInfo, shiMingCreate and expInfo share PayPojo from the bean package, not the pojo
     * package.
     */
    @POST("aliPay")
    Observable<top.jplayer.kbjp.bean.AliPayBean> aliPay(@Body PayPojo json);

    @POST("payInfo")
    Observable<top.jplayer.kbjp.bean.PayInfoBean> payInfo(@Body PayPojo json);

    @POST("skinList")
    Observable<top.jplayer.kbjp.bean.SkinListBean> skinList(@Body SkinPojo json);

    @POST("skinCurList")
    Observable<top.jplayer.kbjp.bean.SkinListBean> skinCurList(@Body SkinPojo json);

    @POST("createOneSkin")
    Observable<top.jplayer.kbjp.bean.SkinCreateBean> createOneSkin(@Body SkinPojo json);

    /**
     * Answers with PayInfoBean, like payInfo and orderCreate.
     */
    @POST("shiMingCreate")
    Observable<top.jplayer.kbjp.bean.PayInfoBean> shiMingCreate(@Body PayPojo json);

    @POST("expInfo")
    Observable<top.jplayer.kbjp.bean.ExpinfoBean> expInfo(@Body PayPojo json);

    @POST("expDaySign")
    Observable<BaseBean> expDaySign(@Body EmptyPojo json);

    @POST("expList")
    Observable<top.jplayer.kbjp.bean.ExpListBean> expList(@Body EmptyPojo json);

    @POST("ziXunList")
    Observable<top.jplayer.kbjp.bean.ZiXunListBean> ziXunList(@Body EmptyPojo json);

    @POST("dynamicList")
    Observable<top.jplayer.kbjp.bean.DynamicListBean> dynamicList(@Body EmptyPojo json);

    /**
     * Every endpoint from here through newTipList sends DynamicPojo.
     */
    @POST("createDynamic")
    Observable<BaseBean> createDynamic(@Body DynamicPojo json);

    @POST("zanDynamic")
    Observable<BaseBean> zanDynamic(@Body DynamicPojo json);

    @POST("oneDynamicList")
    Observable<top.jplayer.kbjp.bean.DynamicListBean> oneDynamicList(@Body DynamicPojo json);

    @POST("delMeDynamic")
    Observable<BaseBean> delMeDynamic(@Body DynamicPojo json);

    @POST("commitDynamic")
    Observable<BaseBean> commitDynamic(@Body DynamicPojo json);

    @POST("commitList")
    Observable<top.jplayer.kbjp.bean.DynamicCommitListBean> commitList(@Body DynamicPojo json);

    @POST("dynamicInfo")
    Observable<top.jplayer.kbjp.bean.DynamicInfoBean> dynamicInfo(@Body DynamicPojo json);

    @POST("commitReply")
    Observable<BaseBean> commitReply(@Body DynamicPojo json);

    @POST("zanCommit")
    Observable<BaseBean> zanCommit(@Body DynamicPojo json);

    @POST("zanReply")
    Observable<BaseBean> zanReply(@Body DynamicPojo json);

    @POST("newTipList")
    Observable<top.jplayer.kbjp.bean.NewUserListBean> newTipList(@Body DynamicPojo json);

    @POST("rankList")
    Observable<top.jplayer.kbjp.bean.RankListBean> rankList(@Body EmptyPojo json);

    @POST("rankRule")
    Observable<top.jplayer.kbjp.bean.RankRuleListBean> rankRule(@Body EmptyPojo json);

    @POST("addressList")
    Observable<top.jplayer.kbjp.bean.AddressListBean> addressList(@Body AddressPojo json);

    /**
     * Create/update and delete both answer with an AddressListBean, like addressList.
     */
    @POST("addressCU")
    Observable<top.jplayer.kbjp.bean.AddressListBean> addressCU(@Body AddressPojo json);

    @POST("addressDel")
    Observable<top.jplayer.kbjp.bean.AddressListBean> addressDel(@Body AddressPojo json);

    @POST("groupType")
    Observable<top.jplayer.kbjp.bean.GroupTypeBean> groupType(@Body EmptyPojo json);

    @POST("groupProductList")
    Observable<top.jplayer.kbjp.bean.GroupListBean> groupProductList(@Body EmptyPojo json);

    /**
     * groupInfo, lastIssue, collectIt, goodsInfo, deductionInfo and delInfo all send GroupPojo.
     */
    @POST("groupInfo")
    Observable<top.jplayer.kbjp.bean.GroupInfoBean> groupInfo(@Body GroupPojo json);

    @POST("lastIssue")
    Observable<top.jplayer.kbjp.bean.GroupUserInfoBean> lastIssue(@Body GroupPojo json);

    @POST("collectIt")
    Observable<BaseBean> collectIt(@Body GroupPojo json);

    @POST("orderCreate")
    Observable<top.jplayer.kbjp.bean.PayInfoBean> orderCreate(@Body OrderPojo json);

    @POST("couponList")
    Observable<top.jplayer.kbjp.bean.CouponListBean> couponList(@Body EmptyPojo json);

    @POST("pondChangeList")
    Observable<top.jplayer.kbjp.bean.PondChangeListBean> pondChangeList(@Body EmptyPojo json);

    @POST("toChange")
    Observable<BaseBean> toChange(@Body ChangePojo json);

    @POST("meGroupInfo")
    Observable<top.jplayer.kbjp.bean.MeGroupInfoBean> meGroupInfo(@Body EmptyPojo json);

    @POST("meGroupList")
    Observable<top.jplayer.kbjp.bean.MeGroupListBean> meGroupList(@Body EmptyPojo json);

    @POST("aboutMe")
    Observable<top.jplayer.kbjp.bean.AboutMeBean> aboutMe(@Body EmptyPojo json);

    @POST("collectList")
    Observable<top.jplayer.kbjp.bean.CollectListBean> collectList(@Body EmptyPojo json);

    /**
     * Answers with GroupInfoBean, the same type as groupInfo.
     */
    @POST("goodsInfo")
    Observable<top.jplayer.kbjp.bean.GroupInfoBean> goodsInfo(@Body GroupPojo json);

    /**
     * deductionInfo and delInfo share DelInfoBean.
     */
    @POST("deductionInfo")
    Observable<top.jplayer.kbjp.bean.DelInfoBean> deductionInfo(@Body GroupPojo json);

    @POST("delInfo")
    Observable<top.jplayer.kbjp.bean.DelInfoBean> delInfo(@Body GroupPojo json);

    /**
     * OrderPojo is the body for cancelOrder, myOrderList, sureOrder, backCoupon and orderInfo.
     */
    @POST("cancelOrder")
    Observable<BaseBean> cancelOrder(@Body OrderPojo json);

    @POST("myOrderList")
    Observable<top.jplayer.kbjp.bean.OrderListBean> myOrderList(@Body OrderPojo json);

    @POST("addApplyInfo")
    Observable<BaseBean> addApplyInfo(@Body ApplyPojo json);

    @POST("meApplyInfo")
    Observable<top.jplayer.kbjp.bean.MeApplyInfoBean> meApplyInfo(@Body ApplyPojo json);

    @POST("toApply")
    Observable<BaseBean> toApply(@Body ApplyPojo json);

    @POST("sxyList")
    Observable<top.jplayer.kbjp.bean.SxyListBean> sxyList(@Body EmptyPojo json);

    @POST("tradePwd")
    Observable<BaseBean> tradePwd(@Body TradePojo json);

    @POST("sureOrder")
    Observable<BaseBean> sureOrder(@Body OrderPojo json);

    @POST("backCoupon")
    Observable<BaseBean> backCoupon(@Body OrderPojo json);

    @POST("orderInfo")
    Observable<top.jplayer.kbjp.bean.OrderInfoBean> orderInfo(@Body OrderPojo json);

    @POST("todaySignInfo")
    Observable<top.jplayer.kbjp.bean.TodayInfoBean> todaySignInfo(@Body EmptyPojo json);

    @POST("skinSign")
    Observable<BaseBean> skinSign(@Body EmptyPojo json);

    @POST("groupLevelInfo")
    Observable<top.jplayer.kbjp.bean.GroupUserLevelBean> groupLevelInfo(@Body EmptyPojo json);

    @POST("directList")
    Observable<top.jplayer.kbjp.bean.GroupUserDirectListBean> directList(@Body EmptyPojo json);

    @POST("applyList")
    Observable<top.jplayer.kbjp.bean.ApplyListBean> applyList(@Body EmptyPojo json);
}
