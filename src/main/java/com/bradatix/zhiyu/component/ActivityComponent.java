/*
 * Declares a Dagger component whose generated implementation fills the @Inject members of the
 * app's activities, fragments and dialogs, and exposes Api and ApiCache to anything that depends
 * on it. Objects come from ActivityModule, from classes with @Inject constructors, and from the
 * provision methods of ApplicationComponent, such as its Context, OkHttpClient and OkHttpHelper
 * getters. A screen calls the inject overload for its own type, after which its members are set.
 * Any @PerActivity-scoped binding is created once per built component instance and shared by every
 * target injected through that instance.
 */
package com.bradatix.zhiyu.component;

import com.zenviren.network.base.PerActivity;
import com.zenviren.network.injection.ActivityModule;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.ApiCache;
import com.bradatix.im.dianpu.DianPuListActivity;
import com.bradatix.im.jianmiandetailed.JianMianDetailedActivity;
import com.bradatix.im.likeinvit.InvitListActivity;
import com.bradatix.im.likeinvit.LikeGirlActivity;
import com.bradatix.im.likeinvit.VisitListActivity;
import com.bradatix.im.msgjianmian.JianMianMsgActivity;
import com.bradatix.im.msglist.MessageActivity;
import com.bradatix.im.msglist.MsgDongFragment;
import com.bradatix.im.msglist.MsgLeftFragment;
import com.bradatix.im.msglist.MsgLikeFragment;
import com.bradatix.im.msglist.NewFriendListAct;
import com.bradatix.im.msglist.SearchDongActivity;
import com.bradatix.im.msgpeidui.PeiduiMsgActivity;
import com.bradatix.im.msgxitong.XitongMsgActivity;
import com.bradatix.im.msgyaoyue.YaoYueMsgActivity;
import com.bradatix.im.msgzhuchang.ChatApplyActivity;
import com.bradatix.im.msgzhuchang.ZhuChangMsgActivity;
import com.bradatix.im.yaoyuedetailed.YaoYueDetailedActivity;
import com.bradatix.zhiyu.dialog.MainFilterDialog;
import com.bradatix.zhiyu.dialog.MeetWayDialog;
import com.bradatix.zhiyu.dialog.SendGiftDialog;
import com.bradatix.zhiyu.dialog.ShareInvitDialog;
import com.bradatix.zhiyu.ui.GuideActivity;
import com.bradatix.zhiyu.ui.SplashActivity;
import com.bradatix.zhiyu.ui.blockfragment.FeedInfoFragment;
import com.bradatix.zhiyu.ui.blockfragment.GiftBillFragment;
import com.bradatix.zhiyu.ui.blockfragment.HomeInfoFragment;
import com.bradatix.zhiyu.ui.blockfragment.InviteMeetListFragment;
import com.bradatix.zhiyu.ui.blockfragment.LikeBillFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainDongDefaultFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainDongFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainDongIndexFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainDynamicsChildFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainFollowFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainHotFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuHomeV211Fragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuInvitatFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuNearFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuNewGirlFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuRankFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainMineFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainMsgFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainNearDynamicsChildFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainNearPersonFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainNearPersonTuiFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainNewPersonFragment;
import com.bradatix.zhiyu.ui.blockfragment.MyRankFragment;
import com.bradatix.zhiyu.ui.blockfragment.MyRelationFragment;
import com.bradatix.zhiyu.ui.blockfragment.StartRankFragment;
import com.bradatix.zhiyu.ui.blockfragment.TrendsFragment;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.ChooseMeetActivity;
import com.bradatix.zhiyu.ui.boymodule.main.BoyGuideBoxActivity;
import com.bradatix.zhiyu.ui.boymodule.seegirllist.SeeGirlListActivity;
import com.bradatix.zhiyu.ui.boymodule.wallet.BoyWalletFragment;
import com.bradatix.zhiyu.ui.common.aboutus.AboutUsActivity;
import com.bradatix.zhiyu.ui.common.aboutus.ServiceUrlActivity;
import com.bradatix.zhiyu.ui.common.cancelmet.CancelMetActivity;
import com.bradatix.zhiyu.ui.common.changenickname.ChangeNicknameActivity;
import com.bradatix.zhiyu.ui.common.channels.MyChannelAct;
import com.bradatix.zhiyu.ui.common.editinfo.EditEliteInfoAct;
import com.bradatix.zhiyu.ui.common.editinfo.EditEliteInfoFragment;
import com.bradatix.zhiyu.ui.common.editinfo.EditElitePriceFragment;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.editinfo.EditUserInfoAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserEditInfoFragment;
import com.bradatix.zhiyu.ui.common.editinfo.UserIntroduceActivity;
import com.bradatix.zhiyu.ui.common.editinfo.UserMoreInfoAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserPictureAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserSignAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserVideoAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserVoiceAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserXinxiangAct;
import com.bradatix.zhiyu.ui.common.evaluate.EvaluateActivity;
import com.bradatix.zhiyu.ui.common.evaluate.NewEvaluateActivity;
import com.bradatix.zhiyu.ui.common.feedback.FeedBackActivity;
import com.bradatix.zhiyu.ui.common.invitingfriends.IniviteNewManAct;
import com.bradatix.zhiyu.ui.common.invitingfriends.InivitePosterShareAct;
import com.bradatix.zhiyu.ui.common.invitingfriends.InviteInfoAct;
import com.bradatix.zhiyu.ui.common.invitingfriends.InviteListActivity;
import com.bradatix.zhiyu.ui.common.invitingfriends.InvitingFriendsActivity;
import com.bradatix.zhiyu.ui.common.invitingfriends.MyInviteListFragment;
import com.bradatix.zhiyu.ui.common.invitingfriends.MyRewardFragment;
import com.bradatix.zhiyu.ui.common.meettrip.cancelmet.CannelMetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.havemet.HaveMetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.tomeet.ToMeetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.unconfirmed.UnConfirmedFragment;
import com.bradatix.zhiyu.ui.common.member.MemberActivity;
import com.bradatix.zhiyu.ui.common.member.NewmemberActivity;
import com.bradatix.zhiyu.ui.common.member.PartnerInfoActivity;
import com.bradatix.zhiyu.ui.common.myrelation.MyRelationActivity;
import com.bradatix.zhiyu.ui.common.personalmain.userdata.GiftListActivity;
import com.bradatix.zhiyu.ui.common.personalmain.userdata.NewUserdatafragment;
import com.bradatix.zhiyu.ui.common.personalmain.userdata.UserDataFragment;
import com.bradatix.zhiyu.ui.common.personalmain.uservideo.UserVideoFragment;
import com.bradatix.zhiyu.ui.common.rank.GiftRankActivity;
import com.bradatix.zhiyu.ui.common.rank.LikeRankActivity;
import com.bradatix.zhiyu.ui.common.redpackage.RedPackageShowAct;
import com.bradatix.zhiyu.ui.common.redpackage.SendAccostedGiftAct;
import com.bradatix.zhiyu.ui.common.search.IndexSearchAct;
import com.bradatix.zhiyu.ui.common.setting.BackListActivity;
import com.bradatix.zhiyu.ui.common.setting.PhoneBindActivity;
import com.bradatix.zhiyu.ui.common.setting.PhoneOldActivity;
import com.bradatix.zhiyu.ui.common.setting.PrivacySetActivity;
import com.bradatix.zhiyu.ui.common.setting.SettingActivity;
import com.bradatix.zhiyu.ui.common.setting.VideoPriceActivity;
import com.bradatix.zhiyu.ui.common.sex.SexActivity;
import com.bradatix.zhiyu.ui.common.sex.SexInfoActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.showmain.showvideo.ShowVideoFragment;
import com.bradatix.zhiyu.ui.common.tag.TagActivity;
import com.bradatix.zhiyu.ui.common.verify.IDverifyActivity;
import com.bradatix.zhiyu.ui.common.verify.JobListAct;
import com.bradatix.zhiyu.ui.common.verify.MyCarActivity;
import com.bradatix.zhiyu.ui.common.verify.PlayVideoActivity;
import com.bradatix.zhiyu.ui.common.verify.ProfessionActivity;
import com.bradatix.zhiyu.ui.common.verify.ProfessionNewActivity;
import com.bradatix.zhiyu.ui.common.verify.StuActivity;
import com.bradatix.zhiyu.ui.common.verify.UserVerifyActivty;
import com.bradatix.zhiyu.ui.common.verify.VideoVerifyActivity;
import com.bradatix.zhiyu.ui.common.video.playupdata.PlaybackActivity;
import com.bradatix.zhiyu.ui.common.wallet.EarningsDetailsAct;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.ui.common.wallet.MyWalletActivity;
import com.bradatix.zhiyu.ui.common.wallet.bindaccount.BindProfitAccountActivity;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.DongBiProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.MoneyProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.duihuangemstone.DuiHUanFromParnterActivity;
import com.bradatix.zhiyu.ui.common.wallet.duihuangemstone.DuiHUanGemstoneActivity;
import com.bradatix.zhiyu.ui.common.wallet.profit.MyProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.ExchangeRecordFragment;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.ProfitRecordFragment;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.WithdrawalsRecordFragment;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.common.wallet.userbill.PayRecordFragment;
import com.bradatix.zhiyu.ui.common.wallet.userbill.RechargeRecordFragment;
import com.bradatix.zhiyu.ui.complaint.ComplaintActivity;
import com.bradatix.zhiyu.ui.complaint.MissComplaintsActivity;
import com.bradatix.zhiyu.ui.complaint.MissSubmitActivity;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.ui.girlmodule.homelist.GirlHomeListActivity;
import com.bradatix.zhiyu.ui.girlmodule.main.GirlGuideActivity;
import com.bradatix.zhiyu.ui.girlmodule.timeselect.MetTimeSetActivity;
import com.bradatix.zhiyu.ui.girlmodule.wallet.GirlWalletFragment;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDongDynamicsActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsDetailActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsGiftActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsMsgActivity;
import com.bradatix.zhiyu.ui.lifedynamics.ReleaseDynamicsActivity;
import com.bradatix.zhiyu.ui.locatonac.LocationActivity;
import com.bradatix.zhiyu.ui.login.InvitationCodeAct;
import com.bradatix.zhiyu.ui.login.Login2Activity;
import com.bradatix.zhiyu.ui.login.LoginActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.ui.program.SelectProgramAct;
import com.bradatix.zhiyu.ui.program.addProgramAct;

import dagger.Component;

/**
 * 管理activity
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    //暴露给子类的接口
    Api getApi();

    /**
     * Provision methods such as this one and getApi above are all that a component naming this one
     * in its dependencies can see; bindings not exposed here stay hidden from it. Dagger checks at
     * compile time that ApiCache can be built from ActivityModule or the parent's exposed methods,
     * so a missing binding fails the build rather than the running app.
     */
    ApiCache getApiCache();


    void inject(DianPuListActivity activiy);//店铺
    void inject(JianMianDetailedActivity activiy);//见面的信息
    void inject(InvitListActivity activiy);//我的邀约
    void inject(LikeGirlActivity activiy);//喜欢的妹子
    void inject(VisitListActivity activiy);//谁看过我
    void inject(JianMianMsgActivity activiy);//见面消息
    void inject(MessageActivity activiy);//消息列表
    void inject(MsgDongFragment activiy);//消息动态界面
    void inject(MsgLeftFragment activiy);//消息左界面
    void inject(MsgLikeFragment activiy);//消息喜欢界面
    void inject(NewFriendListAct act);//新朋友列表
    /**
     * The parameter name plays no part in injection; only the declared type selects the overload,
     * so names such as act, activiy and activity are interchangeable.
     */
    void inject(SearchDongActivity act);
    void inject(PeiduiMsgActivity act);//配对消息
    void inject(XitongMsgActivity act);//系统消息
    void inject(YaoYueMsgActivity act);//邀约消息
    void inject(ChatApplyActivity activity);//申请陪聊/约玩
    void inject(ZhuChangMsgActivity activity);
    void inject(YaoYueDetailedActivity activity);//邀约详情
    void inject(MainFilterDialog act); //首页筛选
    void inject(MeetWayDialog act); //见面见面方式 发起见面
    void inject(SendGiftDialog act); //送礼物
    void inject(ShareInvitDialog act); //邀请码分享

    /**
     * Each type may be listed once; a second overload with the same parameter type is a duplicate
     * method and does not compile.
     */
    void inject(GuideActivity act);//功能引导页
    void inject(SplashActivity act); //启动页

    /**
     * Removing an overload removes the matching method from the generated implementation, so every
     * call site passing that type stops compiling unless a supertype overload still matches, in
     * which case only that supertype's members get injected.
     */
    void inject(FeedInfoFragment act);
    void inject(GiftBillFragment act); //礼物列表
    void inject(HomeInfoFragment act); //男生主页信息
    void inject(InviteMeetListFragment act);  //约见面列表

    void inject(LikeBillFragment act);  //喜欢列表
    void inject(MainDongDefaultFragment act);  //动态界面顶部
    void inject(MainDongFragment act); //动态界面
    void inject(MainDongIndexFragment act);  //动态小红点
    void inject(MainDynamicsChildFragment act);  //动态-邀约列表
    void inject(MainFollowFragment act);//女神动态-关注列表
    void inject(MainHotFragment act);//女生动态-热门
    void inject(MainLuFragment act);  //路界面
    void inject(MainLuHomeV211Fragment act); //路界面
    void inject(MainLuInvitatFragment act);  //路界面-邀请
    void inject(MainLuNearFragment act); //约路界面附近
    void inject(MainLuNewGirlFragment act); //约路界面--新人
    void inject(MainLuRankFragment act);   // 排行界面

    /**
     * The component only writes into the passed instance and does not keep a reference to it after
     * inject returns.
     */
    void inject(MainMineFragment act);
    void inject(MainMsgFragment act);
    void inject(MainNearDynamicsChildFragment act);
    void inject(MainNearPersonFragment act);
    void inject(MainNearPersonTuiFragment act);
    void inject(MainNewPersonFragment act);

    void inject(MyRankFragment act);  //我的排行
    void inject(MyRelationFragment act);  //我的关系
    /**
     * Because injection is driven by static type, each rank fragment needs its own line even if
     * one extends another, unless the extra members live only in a shared superclass.
     */
    void inject(StartRankFragment act);

    void inject(TrendsFragment act);
    /**
     * Injecting the same instance twice reruns the assignments, replacing unscoped members with
     * new instances and scoped ones with the same cached objects.
     */
    void inject(BoySeeGirlHomeActivity act);

    void inject(ChooseMeetActivity act);
    void inject(BoyGuideBoxActivity act);
    void inject(SeeGirlListActivity act);
    void inject(BoyWalletFragment act);

    void inject(AboutUsActivity act);
    void inject(ServiceUrlActivity act);
    void inject(CancelMetActivity act);

    void inject(ChangeNicknameActivity act);
    void inject(MyChannelAct act);
    void inject(EditEliteInfoAct act);

    /**
     * Fragments inside an editing screen, such as these two, are injected independently of their
     * host; each one's call must happen before it reads its members, whether or not the host has
     * been injected.
     */
    void inject(EditEliteInfoFragment act);
    void inject(EditElitePriceFragment act);
    void inject(EditInfoActivity act);


    /**
     * OkHttpClient and OkHttpHelper can reach targets here only because ApplicationComponent
     * exposes them; anything the parent builds but does not expose cannot be injected into these
     * screens.
     */
    void inject(EditUserInfoAct act);
    void inject(UserEditInfoFragment act);
    void inject(UserIntroduceActivity act);
    void inject(UserMoreInfoAct act);

    void inject(UserPictureAct act);
    void inject(UserSignAct act);
    void inject(UserVideoAct act);
    void inject(UserVoiceAct act);

    void inject(UserXinxiangAct act);

    void inject(EvaluateActivity act);
    void inject(NewEvaluateActivity act);
    void inject(FeedBackActivity act);

    void inject(IniviteNewManAct act);
    void inject(InivitePosterShareAct act);
    void inject(InviteInfoAct act);
    void inject(InviteListActivity act);
    void inject(InvitingFriendsActivity act);
    void inject(MyInviteListFragment act);

    void inject(MyRewardFragment act);

    void inject(CannelMetFragment act);
    void inject(HaveMetFragment act);
    void inject(ToMeetFragment act);
    void inject(UnConfirmedFragment act);

    void inject(MemberActivity act);
    void inject(NewmemberActivity act);
    void inject(PartnerInfoActivity act);

    void inject(MyRelationActivity act);

    void inject(GiftListActivity act);
    void inject(NewUserdatafragment act);
    void inject(UserDataFragment act);
    void inject(UserVideoFragment act);

    void inject(GiftRankActivity act);
    void inject(LikeRankActivity act);

    void inject(RedPackageShowAct act);
    void inject(SendAccostedGiftAct act);

    void inject(IndexSearchAct act);

    void inject(BackListActivity act);
    void inject(PhoneBindActivity act);
    void inject(PhoneOldActivity act);
    void inject(PrivacySetActivity act);
    void inject(SettingActivity act);
    void inject(VideoPriceActivity act);

    void inject(SexActivity act);
    void inject(SexInfoActivity act);

    void inject(ShowMainActivity2 act);
    void inject(ShowVideoFragment act);

    void inject(TagActivity act);

    /**
     * Verification screens such as these receive whatever Api binding the component resolves;
     * getApi returns the same Api object on repeated calls only if that binding is scoped,
     * otherwise each call builds a new one.
     */
    void inject(IDverifyActivity act);
    void inject(JobListAct act);
    void inject(MyCarActivity act);
    void inject(PlayVideoActivity act);
    void inject(ProfessionActivity act);
    void inject(ProfessionNewActivity act);
    void inject(StuActivity act);
    void inject(UserVerifyActivty act);
    void inject(VideoVerifyActivity act);

    void inject(PlaybackActivity act);

    /**
     * Wallet, profit and recharge screens below follow the same rules; an ApplicationComponent
     * instance must be supplied to this component's generated builder before build, just as
     * DaggerApplicationComponent.Builder insists on its modules.
     */
    void inject(EarningsDetailsAct act);
    void inject(MyNewWalletAct act);
    void inject(MyWalletActivity act);

    void inject(BindProfitAccountActivity act);
    void inject(DongBiProfitActivity act);
    void inject(MoneyProfitActivity act);//现金收益
    void inject(DuiHUanFromParnterActivity act);
    void inject(DuiHUanGemstoneActivity act);//宝石兑换
    void inject(MyProfitActivity act);
    void inject(ExchangeRecordFragment act);
    void inject(ProfitRecordFragment act);
    void inject(WithdrawalsRecordFragment act);

    void inject(RechargeActivity act);

    void inject(PayRecordFragment act);
    void inject(RechargeRecordFragment act);


    void inject(ComplaintActivity act);
    void inject(MissComplaintsActivity act);
    void inject(MissSubmitActivity act);


    void inject(GirlSeeBoyInfoActivity act);
    void inject(HomeCourtActvity act);
    void inject(GirlHomeListActivity act);
    void inject(GirlGuideActivity act);
    void inject(MetTimeSetActivity act);
    void inject(GirlWalletFragment act);


    void inject(LifeDongDynamicsActivity act);
    void inject(LifeDynamicsActivity act);
    void inject(LifeDynamicsDetailActivity act);
    void inject(LifeDynamicsGiftActivity act);
    void inject(LifeDynamicsMsgActivity act);
    void inject(ReleaseDynamicsActivity act);

    void inject(LocationActivity act);

    void inject(InvitationCodeAct act);

    void inject(Login2Activity act);
    void inject(LoginActivity act);

    /**
     * Only members declared on this activity or its superclasses are set; fragments it hosts still
     * need their own inject calls, since injecting a host does not reach into its children.
     */
    void inject(MainNewV180Activity act);

    /**
     * Overloads are independent of one another, so their order in this interface has no effect on
     * the generated code or on call behavior.
     */
    void inject(SelectProgramAct act);
    void inject(addProgramAct act);

}
