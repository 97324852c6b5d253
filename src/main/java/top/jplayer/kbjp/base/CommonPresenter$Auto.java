/*
 * Forwards each request from the view layer to one model object and subscribes a typed response
 * observer to what the model returns. The presenter is built around one view, which goes to the
 * base presenter, and then it creates the model bound to JNetServer.class. Every public method
 * reads the model field at call time, passes its argument through unchanged, and attaches a new
 * DefaultCallBackObserver typed to the expected bean. No call stores anything, so the only shared
 * state is the model field and the view held by the base class. In this class the success and
 * failure callbacks have empty bodies, so a returned bean is not read here.
 */
package top.jplayer.kbjp.base;

import java.util.Map;

import top.jplayer.kbjp.bean.AboutMeBean;
import top.jplayer.kbjp.bean.AddressListBean;
import top.jplayer.kbjp.bean.AliPayBean;
import top.jplayer.kbjp.bean.ApplyListBean;
import top.jplayer.kbjp.bean.CollectListBean;
import top.jplayer.kbjp.bean.CouponListBean;
import top.jplayer.kbjp.bean.DelInfoBean;
import top.jplayer.kbjp.bean.DynamicCommitListBean;
import top.jplayer.kbjp.bean.DynamicInfoBean;
import top.jplayer.kbjp.bean.DynamicListBean;
import top.jplayer.kbjp.bean.ExpListBean;
import top.jplayer.kbjp.bean.ExpinfoBean;
import top.jplayer.kbjp.bean.GoodsListBean;
import top.jplayer.kbjp.bean.GroupInfoBean;
import top.jplayer.kbjp.bean.GroupListBean;
import top.jplayer.kbjp.bean.GroupTypeBean;
import top.jplayer.kbjp.bean.GroupUserDirectListBean;
import top.jplayer.kbjp.bean.GroupUserInfoBean;
import top.jplayer.kbjp.bean.GroupUserLevelBean;
import top.jplayer.kbjp.bean.HomePageBean;
import top.jplayer.kbjp.bean.MeApplyInfoBean;
import top.jplayer.kbjp.bean.MeGroupInfoBean;
import top.jplayer.kbjp.bean.MeGroupListBean;
import top.jplayer.kbjp.bean.NewUserListBean;
import top.jplayer.kbjp.bean.OrderInfoBean;
import top.jplayer.kbjp.bean.OrderListBean;
import top.jplayer.kbjp.bean.PayInfoBean;
import top.jplayer.kbjp.bean.PayPojo;
import top.jplayer.kbjp.bean.PondChangeListBean;
import top.jplayer.kbjp.bean.PreTokenGetTokenBean;
import top.jplayer.kbjp.bean.RankListBean;
import top.jplayer.kbjp.bean.RankRuleListBean;
import top.jplayer.kbjp.bean.ShiMingBean;
import top.jplayer.kbjp.bean.ShopHomeGoodsBean;
import top.jplayer.kbjp.bean.SkinCreateBean;
import top.jplayer.kbjp.bean.SkinListBean;
import top.jplayer.kbjp.bean.SxyListBean;
import top.jplayer.kbjp.bean.TodayInfoBean;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.bean.ZiXunListBean;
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
import top.jplayer.networklibrary.contract.BasePresenter;
import top.jplayer.networklibrary.contract.IContract;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

/**
 * The type bound means a presenter can only be built around an IContract.IView implementation.
 * Every method returns void, so a result can only come back through the observer that the method
 * creates.
 */
public class CommonPresenter$Auto<T extends IContract.IView> extends BasePresenter<T> {
    /**
     * Every request method uses this field. It is public and not final, so if another object
     * assigns it, later calls go to the new model. If it is set to null, the next request method
     * throws NullPointerException when it dereferences mModel.
     */
    public CommonModel$Auto mModel;

    /**
     * The target view goes to the base presenter first, because Java requires the super call to
     * come first. The model is created only after that, so no method can reach mModel before the
     * base class holds the view.
     */
    public CommonPresenter$Auto(T target) {
        super(target);
        // Each presenter makes its own model configured with the JNetServer class. Two presenters
        // therefore share a model instance only if one is assigned to the other's public field
        // afterwards.
        mModel = new CommonModel$Auto(JNetServer.class);
    }

    /**
     * Takes a loose map of parameters instead of a typed request object, as preTokenGetToken also
     * does. The map is passed through exactly as given, so its keys must match whatever the model
     * method reads.
     */
    public void shiMingCheck(Map<String, Object> map) {
        // The observer is built with this presenter, which links the callback to the presenter
        // and, through it, to the view held by the base class. Each call builds a new observer and
        // a new subscription, so calling twice issues two independent requests.
        mModel.shiMingCheck(map).subscribe(new DefaultCallBackObserver<ShiMingBean>(this) {

            // Called with the decoded ShiMingBean when the observer treats the reply as a success.
            // The body is empty, so the bean is not used here.
            @Override
            public void responseSuccess(ShiMingBean bean) {
            }

            // The failure callback takes the same bean type as the success callback, so both
            // outcomes are handed a ShiMingBean. It also has an empty body.
            @Override
            public void responseFail(ShiMingBean bean) {
            }
        });
    }

    /**
     * Map-based like shiMingCheck. The reply is read as a PreTokenGetTokenBean.
     */
    public void preTokenGetToken(Map<String, Object> map) {
        // The generic argument on the observer must match the type the model returns for this
        // call, otherwise the subscribe call does not compile.
        mModel.preTokenGetToken(map).subscribe(new DefaultCallBackObserver<PreTokenGetTokenBean>(this) {

            @Override
            public void responseSuccess(PreTokenGetTokenBean bean) {
            }

            @Override
            public void responseFail(PreTokenGetTokenBean bean) {
            }
        });
    }

    /**
     * login, userInfo, forget and register all take a LoginPojo and expect a UserInfoBean, so a
     * change to that bean affects all four. logout, unBindJPushId and smsCode also take a
     * LoginPojo but expect only a BaseBean.
     */
    public void login(LoginPojo pojo) {
        mModel.login(pojo).subscribe(new DefaultCallBackObserver<UserInfoBean>(this) {

            @Override
            public void responseSuccess(UserInfoBean bean) {
            }

            @Override
            public void responseFail(UserInfoBean bean) {
            }
        });
    }

    /**
     * Sends the same request type as login and reads the same UserInfoBean, so both flows decode
     * their reply the same way.
     */
    public void userInfo(LoginPojo pojo) {
        mModel.userInfo(pojo).subscribe(new DefaultCallBackObserver<UserInfoBean>(this) {

            @Override
            public void responseSuccess(UserInfoBean bean) {
            }

            @Override
            public void responseFail(UserInfoBean bean) {
            }
        });
    }

    /**
     * The only method here that takes a UserInfoPojo. Its reply is typed as a plain BaseBean, not
     * as a UserInfoBean.
     */
    public void updateUserInfo(UserInfoPojo pojo) {
        mModel.updateUserInfo(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            // BaseBean is the common reply type for calls that return no specific payload.
            // updateUserInfo, logout, smsCode and the like callbacks all receive it.
            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Expects a BaseBean. Both callbacks are empty, so this class changes no local state when the
     * reply arrives.
     */
    public void logout(LoginPojo pojo) {
        mModel.logout(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Returns a UserInfoBean like login and register, not the bare BaseBean that smsCode returns.
     */
    public void forget(LoginPojo pojo) {
        mModel.forget(pojo).subscribe(new DefaultCallBackObserver<UserInfoBean>(this) {

            @Override
            public void responseSuccess(UserInfoBean bean) {
            }

            @Override
            public void responseFail(UserInfoBean bean) {
            }
        });
    }

    /**
     * Same request and reply types as login and forget. Only the model method differs.
     */
    public void register(LoginPojo pojo) {
        mModel.register(pojo).subscribe(new DefaultCallBackObserver<UserInfoBean>(this) {

            @Override
            public void responseSuccess(UserInfoBean bean) {
            }

            @Override
            public void responseFail(UserInfoBean bean) {
            }
        });
    }

    /**
     * Takes a LoginPojo, not a dedicated request type, and reads a BaseBean.
     */
    public void unBindJPushId(LoginPojo pojo) {
        mModel.unBindJPushId(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * This class keeps no timer or flag between calls, so each call sends a new request regardless
     * of earlier ones.
     */
    public void smsCode(LoginPojo pojo) {
        mModel.smsCode(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * The only method that takes a LnglatPojo. The reply is typed as a BaseBean.
     */
    public void updateLngLat(LnglatPojo pojo) {
        mModel.updateLngLat(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Takes an EmptyPojo, the same request type used by shopHome, rankList and the other EmptyPojo
     * calls. A field added to EmptyPojo therefore reaches the model in all of them.
     */
    public void homePage(EmptyPojo pojo) {
        mModel.homePage(pojo).subscribe(new DefaultCallBackObserver<HomePageBean>(this) {

            @Override
            public void responseSuccess(HomePageBean bean) {
            }

            @Override
            public void responseFail(HomePageBean bean) {
            }
        });
    }

    /**
     * The reply is decoded into a ShopHomeGoodsBean, which is a different type from the
     * GoodsListBean that goodsSearch reads.
     */
    public void shopHome(EmptyPojo pojo) {
        mModel.shopHome(pojo).subscribe(new DefaultCallBackObserver<ShopHomeGoodsBean>(this) {

            @Override
            public void responseSuccess(ShopHomeGoodsBean bean) {
            }

            @Override
            public void responseFail(ShopHomeGoodsBean bean) {
            }
        });
    }

    /**
     * The only GoodsPojo call. Results arrive as a GoodsListBean.
     */
    public void goodsSearch(GoodsPojo pojo) {
        mModel.goodsSearch(pojo).subscribe(new DefaultCallBackObserver<GoodsListBean>(this) {

            @Override
            public void responseSuccess(GoodsListBean bean) {
            }

            @Override
            public void responseFail(GoodsListBean bean) {
            }
        });
    }

    /**
     * aliPay and payInfo both take a PayPojo but expect different beans, AliPayBean and
     * PayInfoBean. One request type thus feeds two reply shapes.
     */
    public void aliPay(PayPojo pojo) {
        mModel.aliPay(pojo).subscribe(new DefaultCallBackObserver<AliPayBean>(this) {

            @Override
            public void responseSuccess(AliPayBean bean) {
            }

            @Override
            public void responseFail(AliPayBean bean) {
            }
        });
    }

    /**
     * shiMingCreate and orderCreate also reply with a PayInfoBean, so these three calls share one
     * response class.
     */
    public void payInfo(PayPojo pojo) {
        mModel.payInfo(pojo).subscribe(new DefaultCallBackObserver<PayInfoBean>(this) {

            @Override
            public void responseSuccess(PayInfoBean bean) {
            }

            @Override
            public void responseFail(PayInfoBean bean) {
            }
        });
    }

    /**
     * skinList and skinCurList send the same SkinPojo type and read the same SkinListBean. Only
     * the model method they call differs.
     */
    public void skinList(SkinPojo pojo) {
        mModel.skinList(pojo).subscribe(new DefaultCallBackObserver<SkinListBean>(this) {

            @Override
            public void responseSuccess(SkinListBean bean) {
            }

            @Override
            public void responseFail(SkinListBean bean) {
            }
        });
    }

    /**
     * Because the reply type matches skinList, a view handling one list can handle the other with
     * the same code.
     */
    public void skinCurList(SkinPojo pojo) {
        mModel.skinCurList(pojo).subscribe(new DefaultCallBackObserver<SkinListBean>(this) {

            @Override
            public void responseSuccess(SkinListBean bean) {
            }

            @Override
            public void responseFail(SkinListBean bean) {
            }
        });
    }

    /**
     * Uses the same request type as the skin lists but reads a distinct SkinCreateBean.
     */
    public void createOneSkin(SkinPojo pojo) {
        mModel.createOneSkin(pojo).subscribe(new DefaultCallBackObserver<SkinCreateBean>(this) {

            @Override
            public void responseSuccess(SkinCreateBean bean) {
            }

            @Override
            public void responseFail(SkinCreateBean bean) {
            }
        });
    }

    /**
     * Takes a PayPojo rather than the map that shiMingCheck uses, and reads a PayInfoBean.
     */
    public void shiMingCreate(PayPojo pojo) {
        mModel.shiMingCreate(pojo).subscribe(new DefaultCallBackObserver<PayInfoBean>(this) {

            @Override
            public void responseSuccess(PayInfoBean bean) {
            }

            @Override
            public void responseFail(PayInfoBean bean) {
            }
        });
    }

    /**
     * Also takes a PayPojo. Its reply is an ExpinfoBean, a different type from the ExpListBean
     * that expList reads.
     */
    public void expInfo(PayPojo pojo) {
        mModel.expInfo(pojo).subscribe(new DefaultCallBackObserver<ExpinfoBean>(this) {

            @Override
            public void responseSuccess(ExpinfoBean bean) {
            }

            @Override
            public void responseFail(ExpinfoBean bean) {
            }
        });
    }

    /**
     * Sends an EmptyPojo and reads only a BaseBean, just as skinSign does.
     */
    public void expDaySign(EmptyPojo pojo) {
        mModel.expDaySign(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Reads an ExpListBean from an EmptyPojo request.
     */
    public void expList(EmptyPojo pojo) {
        mModel.expList(pojo).subscribe(new DefaultCallBackObserver<ExpListBean>(this) {

            @Override
            public void responseSuccess(ExpListBean bean) {
            }

            @Override
            public void responseFail(ExpListBean bean) {
            }
        });
    }

    /**
     * Uses the same EmptyPojo request as the other list calls and decodes a ZiXunListBean.
     */
    public void ziXunList(EmptyPojo pojo) {
        mModel.ziXunList(pojo).subscribe(new DefaultCallBackObserver<ZiXunListBean>(this) {

            @Override
            public void responseSuccess(ZiXunListBean bean) {
            }

            @Override
            public void responseFail(ZiXunListBean bean) {
            }
        });
    }

    /**
     * dynamicList and oneDynamicList both read a DynamicListBean, but dynamicList sends an
     * EmptyPojo while oneDynamicList sends a DynamicPojo.
     */
    public void dynamicList(EmptyPojo pojo) {
        mModel.dynamicList(pojo).subscribe(new DefaultCallBackObserver<DynamicListBean>(this) {

            @Override
            public void responseSuccess(DynamicListBean bean) {
            }

            @Override
            public void responseFail(DynamicListBean bean) {
            }
        });
    }

    /**
     * First of the DynamicPojo calls. The creation reply is a BaseBean, so it carries nothing
     * beyond the base fields.
     */
    public void createDynamic(DynamicPojo pojo) {
        mModel.createDynamic(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * A second call made before the first reply creates a second subscription. This class does not
     * wait for, cancel or merge an earlier request.
     */
    public void zanDynamic(DynamicPojo pojo) {
        mModel.zanDynamic(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Reads the same DynamicListBean as dynamicList, so both list calls share one decoding path.
     */
    public void oneDynamicList(DynamicPojo pojo) {
        mModel.oneDynamicList(pojo).subscribe(new DefaultCallBackObserver<DynamicListBean>(this) {

            @Override
            public void responseSuccess(DynamicListBean bean) {
            }

            @Override
            public void responseFail(DynamicListBean bean) {
            }
        });
    }

    /**
     * Takes a DynamicPojo and reads a BaseBean. Nothing in this class removes the item from any
     * list held by the view.
     */
    public void delMeDynamic(DynamicPojo pojo) {
        mModel.delMeDynamic(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Reads a BaseBean. The comments themselves come back only through commitList as a
     * DynamicCommitListBean.
     */
    public void commitDynamic(DynamicPojo pojo) {
        mModel.commitDynamic(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * The only call that decodes a DynamicCommitListBean.
     */
    public void commitList(DynamicPojo pojo) {
        mModel.commitList(pojo).subscribe(new DefaultCallBackObserver<DynamicCommitListBean>(this) {

            @Override
            public void responseSuccess(DynamicCommitListBean bean) {
            }

            @Override
            public void responseFail(DynamicCommitListBean bean) {
            }
        });
    }

    /**
     * Reads a single DynamicInfoBean rather than a list bean.
     */
    public void dynamicInfo(DynamicPojo pojo) {
        mModel.dynamicInfo(pojo).subscribe(new DefaultCallBackObserver<DynamicInfoBean>(this) {

            @Override
            public void responseSuccess(DynamicInfoBean bean) {
            }

            @Override
            public void responseFail(DynamicInfoBean bean) {
            }
        });
    }

    /**
     * commitReply, zanCommit and zanReply all send a DynamicPojo and read a BaseBean.
     */
    public void commitReply(DynamicPojo pojo) {
        mModel.commitReply(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Uses the same request and reply types as zanDynamic and zanReply. Only the model method
     * differs.
     */
    public void zanCommit(DynamicPojo pojo) {
        mModel.zanCommit(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Each call builds a fresh observer, so reply handling for one call never touches another
     * call's observer.
     */
    public void zanReply(DynamicPojo pojo) {
        mModel.zanReply(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Sends a DynamicPojo but reads a NewUserListBean, which no other method here uses.
     */
    public void newTipList(DynamicPojo pojo) {
        mModel.newTipList(pojo).subscribe(new DefaultCallBackObserver<NewUserListBean>(this) {

            @Override
            public void responseSuccess(NewUserListBean bean) {
            }

            @Override
            public void responseFail(NewUserListBean bean) {
            }
        });
    }

    /**
     * Reads a RankListBean from an EmptyPojo request. rankRule uses the same request type but
     * reads a RankRuleListBean.
     */
    public void rankList(EmptyPojo pojo) {
        mModel.rankList(pojo).subscribe(new DefaultCallBackObserver<RankListBean>(this) {

            @Override
            public void responseSuccess(RankListBean bean) {
            }

            @Override
            public void responseFail(RankListBean bean) {
            }
        });
    }

    public void rankRule(EmptyPojo pojo) {
        mModel.rankRule(pojo).subscribe(new DefaultCallBackObserver<RankRuleListBean>(this) {

            @Override
            public void responseSuccess(RankRuleListBean bean) {
            }

            @Override
            public void responseFail(RankRuleListBean bean) {
            }
        });
    }

    /**
     * addressList, addressCU and addressDel all take an AddressPojo and read an AddressListBean,
     * so create, update and delete replies are decoded the same way as the list.
     */
    public void addressList(AddressPojo pojo) {
        mModel.addressList(pojo).subscribe(new DefaultCallBackObserver<AddressListBean>(this) {

            @Override
            public void responseSuccess(AddressListBean bean) {
            }

            @Override
            public void responseFail(AddressListBean bean) {
            }
        });
    }

    /**
     * Shares its reply type with addressList.
     */
    public void addressCU(AddressPojo pojo) {
        mModel.addressCU(pojo).subscribe(new DefaultCallBackObserver<AddressListBean>(this) {

            @Override
            public void responseSuccess(AddressListBean bean) {
            }

            @Override
            public void responseFail(AddressListBean bean) {
            }
        });
    }

    /**
     * Reads an AddressListBean, not a BaseBean, even though it deletes.
     */
    public void addressDel(AddressPojo pojo) {
        mModel.addressDel(pojo).subscribe(new DefaultCallBackObserver<AddressListBean>(this) {

            @Override
            public void responseSuccess(AddressListBean bean) {
            }

            @Override
            public void responseFail(AddressListBean bean) {
            }
        });
    }

    /**
     * Reads a GroupTypeBean from an EmptyPojo request.
     */
    public void groupType(EmptyPojo pojo) {
        mModel.groupType(pojo).subscribe(new DefaultCallBackObserver<GroupTypeBean>(this) {

            @Override
            public void responseSuccess(GroupTypeBean bean) {
            }

            @Override
            public void responseFail(GroupTypeBean bean) {
            }
        });
    }

    /**
     * Reads a GroupListBean from an EmptyPojo request.
     */
    public void groupProductList(EmptyPojo pojo) {
        mModel.groupProductList(pojo).subscribe(new DefaultCallBackObserver<GroupListBean>(this) {

            @Override
            public void responseSuccess(GroupListBean bean) {
            }

            @Override
            public void responseFail(GroupListBean bean) {
            }
        });
    }

    /**
     * groupInfo and goodsInfo both take a GroupPojo and read a GroupInfoBean, so a change to that
     * bean affects both screens.
     */
    public void groupInfo(GroupPojo pojo) {
        mModel.groupInfo(pojo).subscribe(new DefaultCallBackObserver<GroupInfoBean>(this) {

            @Override
            public void responseSuccess(GroupInfoBean bean) {
            }

            @Override
            public void responseFail(GroupInfoBean bean) {
            }
        });
    }

    /**
     * Sends a GroupPojo but reads a GroupUserInfoBean, not a GroupInfoBean.
     */
    public void lastIssue(GroupPojo pojo) {
        mModel.lastIssue(pojo).subscribe(new DefaultCallBackObserver<GroupUserInfoBean>(this) {

            @Override
            public void responseSuccess(GroupUserInfoBean bean) {
            }

            @Override
            public void responseFail(GroupUserInfoBean bean) {
            }
        });
    }

    /**
     * Collecting replies with a BaseBean. The collected items come back only through collectList.
     */
    public void collectIt(GroupPojo pojo) {
        mModel.collectIt(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * OrderPojo is also sent by cancelOrder, myOrderList, sureOrder, backCoupon and orderInfo.
     * Only this call replies with a PayInfoBean.
     */
    public void orderCreate(OrderPojo pojo) {
        mModel.orderCreate(pojo).subscribe(new DefaultCallBackObserver<PayInfoBean>(this) {

            @Override
            public void responseSuccess(PayInfoBean bean) {
            }

            @Override
            public void responseFail(PayInfoBean bean) {
            }
        });
    }

    /**
     * Reads a CouponListBean from an EmptyPojo request.
     */
    public void couponList(EmptyPojo pojo) {
        mModel.couponList(pojo).subscribe(new DefaultCallBackObserver<CouponListBean>(this) {

            @Override
            public void responseSuccess(CouponListBean bean) {
            }

            @Override
            public void responseFail(CouponListBean bean) {
            }
        });
    }

    /**
     * Reads a PondChangeListBean from an EmptyPojo request.
     */
    public void pondChangeList(EmptyPojo pojo) {
        mModel.pondChangeList(pojo).subscribe(new DefaultCallBackObserver<PondChangeListBean>(this) {

            @Override
            public void responseSuccess(PondChangeListBean bean) {
            }

            @Override
            public void responseFail(PondChangeListBean bean) {
            }
        });
    }

    /**
     * The only method that takes a ChangePojo. Its reply is a BaseBean.
     */
    public void toChange(ChangePojo pojo) {
        mModel.toChange(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * meGroupInfo and meGroupList both send an EmptyPojo but read different beans, MeGroupInfoBean
     * and MeGroupListBean.
     */
    public void meGroupInfo(EmptyPojo pojo) {
        mModel.meGroupInfo(pojo).subscribe(new DefaultCallBackObserver<MeGroupInfoBean>(this) {

            @Override
            public void responseSuccess(MeGroupInfoBean bean) {
            }

            @Override
            public void responseFail(MeGroupInfoBean bean) {
            }
        });
    }

    public void meGroupList(EmptyPojo pojo) {
        mModel.meGroupList(pojo).subscribe(new DefaultCallBackObserver<MeGroupListBean>(this) {

            @Override
            public void responseSuccess(MeGroupListBean bean) {
            }

            @Override
            public void responseFail(MeGroupListBean bean) {
            }
        });
    }

    /**
     * Reads an AboutMeBean from an EmptyPojo request.
     */
    public void aboutMe(EmptyPojo pojo) {
        mModel.aboutMe(pojo).subscribe(new DefaultCallBackObserver<AboutMeBean>(this) {

            @Override
            public void responseSuccess(AboutMeBean bean) {
            }

            @Override
            public void responseFail(AboutMeBean bean) {
            }
        });
    }

    /**
     * Uses an EmptyPojo, unlike collectIt, which takes a GroupPojo.
     */
    public void collectList(EmptyPojo pojo) {
        mModel.collectList(pojo).subscribe(new DefaultCallBackObserver<CollectListBean>(this) {

            @Override
            public void responseSuccess(CollectListBean bean) {
            }

            @Override
            public void responseFail(CollectListBean bean) {
            }
        });
    }

    /**
     * Same request and reply types as groupInfo.
     */
    public void goodsInfo(GroupPojo pojo) {
        mModel.goodsInfo(pojo).subscribe(new DefaultCallBackObserver<GroupInfoBean>(this) {

            @Override
            public void responseSuccess(GroupInfoBean bean) {
            }

            @Override
            public void responseFail(GroupInfoBean bean) {
            }
        });
    }

    /**
     * deductionInfo and delInfo both take a GroupPojo and read a DelInfoBean.
     */
    public void deductionInfo(GroupPojo pojo) {
        mModel.deductionInfo(pojo).subscribe(new DefaultCallBackObserver<DelInfoBean>(this) {

            @Override
            public void responseSuccess(DelInfoBean bean) {
            }

            @Override
            public void responseFail(DelInfoBean bean) {
            }
        });
    }

    public void delInfo(GroupPojo pojo) {
        mModel.delInfo(pojo).subscribe(new DefaultCallBackObserver<DelInfoBean>(this) {

            @Override
            public void responseSuccess(DelInfoBean bean) {
            }

            @Override
            public void responseFail(DelInfoBean bean) {
            }
        });
    }

    /**
     * Sends an OrderPojo and reads a BaseBean, as sureOrder and backCoupon also do.
     */
    public void cancelOrder(OrderPojo pojo) {
        mModel.cancelOrder(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Reads an OrderListBean. A single order comes back through orderInfo as an OrderInfoBean.
     */
    public void myOrderList(OrderPojo pojo) {
        mModel.myOrderList(pojo).subscribe(new DefaultCallBackObserver<OrderListBean>(this) {

            @Override
            public void responseSuccess(OrderListBean bean) {
            }

            @Override
            public void responseFail(OrderListBean bean) {
            }
        });
    }

    /**
     * addApplyInfo, meApplyInfo and toApply all take an ApplyPojo. Only meApplyInfo reads a
     * specific bean.
     */
    public void addApplyInfo(ApplyPojo pojo) {
        mModel.addApplyInfo(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    public void meApplyInfo(ApplyPojo pojo) {
        mModel.meApplyInfo(pojo).subscribe(new DefaultCallBackObserver<MeApplyInfoBean>(this) {

            @Override
            public void responseSuccess(MeApplyInfoBean bean) {
            }

            @Override
            public void responseFail(MeApplyInfoBean bean) {
            }
        });
    }

    /**
     * Takes an ApplyPojo and reads a BaseBean. applyList, by contrast, sends an EmptyPojo and
     * reads an ApplyListBean.
     */
    public void toApply(ApplyPojo pojo) {
        mModel.toApply(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Reads a SxyListBean from an EmptyPojo request.
     */
    public void sxyList(EmptyPojo pojo) {
        mModel.sxyList(pojo).subscribe(new DefaultCallBackObserver<SxyListBean>(this) {

            @Override
            public void responseSuccess(SxyListBean bean) {
            }

            @Override
            public void responseFail(SxyListBean bean) {
            }
        });
    }

    /**
     * The only method that takes a TradePojo. Its reply is a BaseBean.
     */
    public void tradePwd(TradePojo pojo) {
        mModel.tradePwd(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Sends the same OrderPojo type as orderCreate, but reads only a BaseBean.
     */
    public void sureOrder(OrderPojo pojo) {
        mModel.sureOrder(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Reads a BaseBean from an OrderPojo request.
     */
    public void backCoupon(OrderPojo pojo) {
        mModel.backCoupon(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Reads an OrderInfoBean, a different type from the OrderListBean that myOrderList reads.
     */
    public void orderInfo(OrderPojo pojo) {
        mModel.orderInfo(pojo).subscribe(new DefaultCallBackObserver<OrderInfoBean>(this) {

            @Override
            public void responseSuccess(OrderInfoBean bean) {
            }

            @Override
            public void responseFail(OrderInfoBean bean) {
            }
        });
    }

    /**
     * Reads a TodayInfoBean from an EmptyPojo request.
     */
    public void todaySignInfo(EmptyPojo pojo) {
        mModel.todaySignInfo(pojo).subscribe(new DefaultCallBackObserver<TodayInfoBean>(this) {

            @Override
            public void responseSuccess(TodayInfoBean bean) {
            }

            @Override
            public void responseFail(TodayInfoBean bean) {
            }
        });
    }

    /**
     * Reads a BaseBean from an EmptyPojo request, matching expDaySign.
     */
    public void skinSign(EmptyPojo pojo) {
        mModel.skinSign(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {

            @Override
            public void responseSuccess(BaseBean bean) {
            }

            @Override
            public void responseFail(BaseBean bean) {
            }
        });
    }

    /**
     * Reads a GroupUserLevelBean from an EmptyPojo request. directList reads a
     * GroupUserDirectListBean in the same way.
     */
    public void groupLevelInfo(EmptyPojo pojo) {
        mModel.groupLevelInfo(pojo).subscribe(new DefaultCallBackObserver<GroupUserLevelBean>(this) {

            @Override
            public void responseSuccess(GroupUserLevelBean bean) {
            }

            @Override
            public void responseFail(GroupUserLevelBean bean) {
            }
        });
    }

    public void directList(EmptyPojo pojo) {
        mModel.directList(pojo).subscribe(new DefaultCallBackObserver<GroupUserDirectListBean>(this) {

            @Override
            public void responseSuccess(GroupUserDirectListBean bean) {
            }

            @Override
            public void responseFail(GroupUserDirectListBean bean) {
            }
        });
    }

    /**
     * Reads an ApplyListBean from an EmptyPojo request.
     */
    public void applyList(EmptyPojo pojo) {
        mModel.applyList(pojo).subscribe(new DefaultCallBackObserver<ApplyListBean>(this) {

            @Override
            public void responseSuccess(ApplyListBean bean) {
            }

            // Like every failure callback in this class, this one receives the typed bean and has
            // an empty body.
            @Override
            public void responseFail(ApplyListBean bean) {
            }
        });
    }
}
