/*
 * Wraps each call on the JNetServer held by the BaseModel parent as mServer, so callers get back
 * an RxJava Observable that has already been passed through an IoMainSchedule transformer. Every
 * method follows one pattern: it takes a request object, hands it unchanged to the server method
 * of the same name, composes a new IoMainSchedule and returns the result. The methods share no
 * state besides mServer and need no order of calls among themselves. Most requests are typed
 * pojos, but the two calls at the top take a raw Map. Responses are either a specific bean or the
 * plain BaseBean.
 */
package top.jplayer.kbjp.base;

import io.reactivex.Observable;

import java.util.Map;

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
import top.jplayer.networklibrary.model.BaseModel;
import top.jplayer.networklibrary.net.retrofit.IoMainSchedule;

/**
 * @DESC: 通用 模型
 */

public class CommonModel$Auto extends BaseModel<JNetServer> {
    /**
     * The server class goes straight to BaseModel, and every method below relies on the inherited
     * mServer field.
     */
    public CommonModel$Auto(Class<JNetServer> server) {
        super(server);
    }

    /**
     * Takes an untyped Map body, unlike the pojo-based calls, so keys reach the server exactly as
     * the caller built them and a misspelled key is not caught at compile time.
     */
    public Observable<top.jplayer.kbjp.bean.ShiMingBean> shiMingCheck(Map<String, Object> json) {
        // A new IoMainSchedule is built on every call, so no transformer instance is shared
        // between requests.
        return mServer.shiMingCheck(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.PreTokenGetTokenBean> preTokenGetToken(Map<String, Object> json) {
        return mServer.preTokenGetToken(json).compose(new IoMainSchedule<>());
    }

    /**
     * login, userInfo, forget and register all take a LoginPojo and all parse to UserInfoBean, so
     * a change to either type affects all four endpoints at once.
     */
    public Observable<top.jplayer.kbjp.bean.UserInfoBean> login(LoginPojo json) {
        return mServer.login(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.UserInfoBean> userInfo(LoginPojo json) {
        return mServer.userInfo(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> updateUserInfo(UserInfoPojo json) {
        return mServer.updateUserInfo(json).compose(new IoMainSchedule<>());
    }

    /**
     * logout, unBindJPushId and smsCode also reuse LoginPojo, but they return plain BaseBean with
     * no typed payload.
     */
    public Observable<BaseBean> logout(LoginPojo json) {
        return mServer.logout(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.UserInfoBean> forget(LoginPojo json) {
        return mServer.forget(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.UserInfoBean> register(LoginPojo json) {
        return mServer.register(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> unBindJPushId(LoginPojo json) {
        return mServer.unBindJPushId(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> smsCode(LoginPojo json) {
        return mServer.smsCode(json).compose(new IoMainSchedule<>());
    }

    /**
     * This is the only call that takes a LnglatPojo.
     */
    public Observable<BaseBean> updateLngLat(LnglatPojo json) {
        return mServer.updateLngLat(json).compose(new IoMainSchedule<>());
    }

    /**
     * Endpoints that take EmptyPojo still receive an argument, so callers must pass an instance
     * instead of leaving the parameter out.
     */
    public Observable<top.jplayer.kbjp.bean.HomePageBean> homePage(EmptyPojo json) {
        return mServer.homePage(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.ShopHomeGoodsBean> shopHome(EmptyPojo json) {
        return mServer.shopHome(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.GoodsListBean> goodsSearch(GoodsPojo json) {
        return mServer.goodsSearch(json).compose(new IoMainSchedule<>());
    }

    /**
     * aliPay and payInfo share PayPojo as input, and shiMingCreate and expInfo below take the same
     * request type.
     */
    public Observable<top.jplayer.kbjp.bean.AliPayBean> aliPay(PayPojo json) {
        return mServer.aliPay(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.PayInfoBean> payInfo(PayPojo json) {
        return mServer.payInfo(json).compose(new IoMainSchedule<>());
    }

    /**
     * skinList and skinCurList both decode into SkinListBean, so the two responses must keep a
     * compatible shape.
     */
    public Observable<top.jplayer.kbjp.bean.SkinListBean> skinList(SkinPojo json) {
        return mServer.skinList(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.SkinListBean> skinCurList(SkinPojo json) {
        return mServer.skinCurList(json).compose(new IoMainSchedule<>());
    }

    /**
     * createOneSkin uses the same SkinPojo request as the two skin lists but parses to its own
     * SkinCreateBean.
     */
    public Observable<top.jplayer.kbjp.bean.SkinCreateBean> createOneSkin(SkinPojo json) {
        return mServer.createOneSkin(json).compose(new IoMainSchedule<>());
    }

    /**
     * Returns a PayInfoBean, the same response type as payInfo and orderCreate.
     */
    public Observable<top.jplayer.kbjp.bean.PayInfoBean> shiMingCreate(PayPojo json) {
        return mServer.shiMingCreate(json).compose(new IoMainSchedule<>());
    }

    /**
     * expInfo takes a PayPojo rather than a pojo of its own, while the other exp calls take
     * EmptyPojo.
     */
    public Observable<top.jplayer.kbjp.bean.ExpinfoBean> expInfo(PayPojo json) {
        return mServer.expInfo(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> expDaySign(EmptyPojo json) {
        return mServer.expDaySign(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.ExpListBean> expList(EmptyPojo json) {
        return mServer.expList(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.ZiXunListBean> ziXunList(EmptyPojo json) {
        return mServer.ziXunList(json).compose(new IoMainSchedule<>());
    }

    /**
     * dynamicList takes EmptyPojo while oneDynamicList takes DynamicPojo, and both parse to
     * DynamicListBean.
     */
    public Observable<top.jplayer.kbjp.bean.DynamicListBean> dynamicList(EmptyPojo json) {
        return mServer.dynamicList(json).compose(new IoMainSchedule<>());
    }

    /**
     * Every dynamic write here (create, zan, delete, commit, reply and the zans on commits and
     * replies) returns only BaseBean, so refreshed content has to come from dynamicList,
     * commitList or dynamicInfo.
     */
    public Observable<BaseBean> createDynamic(DynamicPojo json) {
        return mServer.createDynamic(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> zanDynamic(DynamicPojo json) {
        return mServer.zanDynamic(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.DynamicListBean> oneDynamicList(DynamicPojo json) {
        return mServer.oneDynamicList(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> delMeDynamic(DynamicPojo json) {
        return mServer.delMeDynamic(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> commitDynamic(DynamicPojo json) {
        return mServer.commitDynamic(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.DynamicCommitListBean> commitList(DynamicPojo json) {
        return mServer.commitList(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.DynamicInfoBean> dynamicInfo(DynamicPojo json) {
        return mServer.dynamicInfo(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> commitReply(DynamicPojo json) {
        return mServer.commitReply(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> zanCommit(DynamicPojo json) {
        return mServer.zanCommit(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> zanReply(DynamicPojo json) {
        return mServer.zanReply(json).compose(new IoMainSchedule<>());
    }

    /**
     * Takes a DynamicPojo like the dynamic calls but parses to NewUserListBean.
     */
    public Observable<top.jplayer.kbjp.bean.NewUserListBean> newTipList(DynamicPojo json) {
        return mServer.newTipList(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.RankListBean> rankList(EmptyPojo json) {
        return mServer.rankList(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.RankRuleListBean> rankRule(EmptyPojo json) {
        return mServer.rankRule(json).compose(new IoMainSchedule<>());
    }

    /**
     * addressList, addressCU and addressDel all return AddressListBean, so create, update and
     * delete responses are read as an address list too.
     */
    public Observable<top.jplayer.kbjp.bean.AddressListBean> addressList(AddressPojo json) {
        return mServer.addressList(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.AddressListBean> addressCU(AddressPojo json) {
        return mServer.addressCU(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.AddressListBean> addressDel(AddressPojo json) {
        return mServer.addressDel(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.GroupTypeBean> groupType(EmptyPojo json) {
        return mServer.groupType(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.GroupListBean> groupProductList(EmptyPojo json) {
        return mServer.groupProductList(json).compose(new IoMainSchedule<>());
    }

    /**
     * groupInfo and goodsInfo both take a GroupPojo and parse to GroupInfoBean, so that bean
     * serves both endpoints.
     */
    public Observable<top.jplayer.kbjp.bean.GroupInfoBean> groupInfo(GroupPojo json) {
        return mServer.groupInfo(json).compose(new IoMainSchedule<>());
    }

    /**
     * lastIssue shares the GroupPojo request but parses to GroupUserInfoBean.
     */
    public Observable<top.jplayer.kbjp.bean.GroupUserInfoBean> lastIssue(GroupPojo json) {
        return mServer.lastIssue(json).compose(new IoMainSchedule<>());
    }

    /**
     * collectIt is the only GroupPojo call whose response is plain BaseBean.
     */
    public Observable<BaseBean> collectIt(GroupPojo json) {
        return mServer.collectIt(json).compose(new IoMainSchedule<>());
    }

    /**
     * Creating an order yields a PayInfoBean, the same type as payInfo, and not an order bean.
     */
    public Observable<top.jplayer.kbjp.bean.PayInfoBean> orderCreate(OrderPojo json) {
        return mServer.orderCreate(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.CouponListBean> couponList(EmptyPojo json) {
        return mServer.couponList(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.PondChangeListBean> pondChangeList(EmptyPojo json) {
        return mServer.pondChangeList(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> toChange(ChangePojo json) {
        return mServer.toChange(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.MeGroupInfoBean> meGroupInfo(EmptyPojo json) {
        return mServer.meGroupInfo(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.MeGroupListBean> meGroupList(EmptyPojo json) {
        return mServer.meGroupList(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.AboutMeBean> aboutMe(EmptyPojo json) {
        return mServer.aboutMe(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.CollectListBean> collectList(EmptyPojo json) {
        return mServer.collectList(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.GroupInfoBean> goodsInfo(GroupPojo json) {
        return mServer.goodsInfo(json).compose(new IoMainSchedule<>());
    }

    /**
     * deductionInfo and delInfo are separate endpoints that share GroupPojo input and DelInfoBean
     * output.
     */
    public Observable<top.jplayer.kbjp.bean.DelInfoBean> deductionInfo(GroupPojo json) {
        return mServer.deductionInfo(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.DelInfoBean> delInfo(GroupPojo json) {
        return mServer.delInfo(json).compose(new IoMainSchedule<>());
    }

    /**
     * OrderPojo serves cancelOrder, myOrderList, sureOrder, backCoupon and orderInfo, and only the
     * list and info calls return a typed bean.
     */
    public Observable<BaseBean> cancelOrder(OrderPojo json) {
        return mServer.cancelOrder(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.OrderListBean> myOrderList(OrderPojo json) {
        return mServer.myOrderList(json).compose(new IoMainSchedule<>());
    }

    /**
     * addApplyInfo and toApply return BaseBean, and meApplyInfo is the only ApplyPojo call with a
     * typed response.
     */
    public Observable<BaseBean> addApplyInfo(ApplyPojo json) {
        return mServer.addApplyInfo(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.MeApplyInfoBean> meApplyInfo(ApplyPojo json) {
        return mServer.meApplyInfo(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> toApply(ApplyPojo json) {
        return mServer.toApply(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.SxyListBean> sxyList(EmptyPojo json) {
        return mServer.sxyList(json).compose(new IoMainSchedule<>());
    }

    /**
     * This is the only call that takes a TradePojo.
     */
    public Observable<BaseBean> tradePwd(TradePojo json) {
        return mServer.tradePwd(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> sureOrder(OrderPojo json) {
        return mServer.sureOrder(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> backCoupon(OrderPojo json) {
        return mServer.backCoupon(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.OrderInfoBean> orderInfo(OrderPojo json) {
        return mServer.orderInfo(json).compose(new IoMainSchedule<>());
    }

    /**
     * todaySignInfo and skinSign take EmptyPojo, with the sign action returning BaseBean and the
     * info call returning TodayInfoBean.
     */
    public Observable<top.jplayer.kbjp.bean.TodayInfoBean> todaySignInfo(EmptyPojo json) {
        return mServer.todaySignInfo(json).compose(new IoMainSchedule<>());
    }

    public Observable<BaseBean> skinSign(EmptyPojo json) {
        return mServer.skinSign(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.GroupUserLevelBean> groupLevelInfo(EmptyPojo json) {
        return mServer.groupLevelInfo(json).compose(new IoMainSchedule<>());
    }

    public Observable<top.jplayer.kbjp.bean.GroupUserDirectListBean> directList(EmptyPojo json) {
        return mServer.directList(json).compose(new IoMainSchedule<>());
    }

    /**
     * applyList takes EmptyPojo rather than ApplyPojo, unlike the other apply calls.
     */
    public Observable<top.jplayer.kbjp.bean.ApplyListBean> applyList(EmptyPojo json) {
        return mServer.applyList(json).compose(new IoMainSchedule<>());
    }

}
