/*
 * Builds and holds one Dagger object graph for activities, fragments, dialogs and presenters. A
 * Builder collects an ActivityModule and an ApplicationComponent. The constructor turns these into
 * providers, then into MembersInjector objects for most types this component can inject. Two
 * OkHttpClient bindings come from the ApplicationComponent and are combined with the module's
 * Context into an Api and an ApiCache. DoubleCheck memoizes each of these, so one component hands
 * out a single Api and a single ApiCache. Most injectors fill their target from the shared Api
 * provider alone; presenter factories are wired first (injector, then factory, then the screen
 * that uses them), and nothing is actually created until the first get() or inject call.
 */
package com.bradatix.zhiyu.component;

import android.content.Context;

import com.zenviren.network.injection.ActivityModule;
import com.zenviren.network.injection.ActivityModule_ProvideApiCacheFactory;
import com.zenviren.network.injection.ActivityModule_ProvideApiFactory;
import com.zenviren.network.injection.ActivityModule_ProvideContextFactory;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.ApiCache;
import com.bradatix.im.dianpu.DianPuListActivity;
import com.bradatix.im.dianpu.DianPuListActivity_MembersInjector;
import com.bradatix.im.dianpu.DianPuListPresent;
import com.bradatix.im.dianpu.DianPuListPresent_Factory;
import com.bradatix.im.dianpu.DianPuListPresent_MembersInjector;
import com.bradatix.im.jianmiandetailed.JianMianDetailedActivity;
import com.bradatix.im.jianmiandetailed.JianMianDetailedActivity_MembersInjector;
import com.bradatix.im.jianmiandetailed.JianMianMsgPresent;
import com.bradatix.im.jianmiandetailed.JianMianMsgPresent_Factory;
import com.bradatix.im.jianmiandetailed.JianMianMsgPresent_MembersInjector;
import com.bradatix.im.likeinvit.InvitListActivity;
import com.bradatix.im.likeinvit.InvitListActivity_MembersInjector;
import com.bradatix.im.likeinvit.LikeGirlActivity;
import com.bradatix.im.likeinvit.LikeGirlActivity_MembersInjector;
import com.bradatix.im.likeinvit.VisitListActivity;
import com.bradatix.im.likeinvit.VisitListActivity_MembersInjector;
import com.bradatix.im.msgjianmian.JianMianMsgActivity;
import com.bradatix.im.msgjianmian.JianMianMsgActivity_MembersInjector;
import com.bradatix.im.msglist.MessageActivity;
import com.bradatix.im.msglist.MsgDongFragment;
import com.bradatix.im.msglist.MsgDongFragment_MembersInjector;
import com.bradatix.im.msglist.MsgLeftFragment;
import com.bradatix.im.msglist.MsgLeftFragment_MembersInjector;
import com.bradatix.im.msglist.MsgLikeFragment;
import com.bradatix.im.msglist.MsgLikeFragment_MembersInjector;
import com.bradatix.im.msglist.NewFriendListAct;
import com.bradatix.im.msglist.NewFriendListAct_MembersInjector;
import com.bradatix.im.msglist.SearchDongActivity;
import com.bradatix.im.msglist.SearchDongActivity_MembersInjector;
import com.bradatix.im.msgpeidui.PeiduiMsgActivity;
import com.bradatix.im.msgpeidui.PeiduiMsgActivity_MembersInjector;
import com.bradatix.im.msgxitong.XitongMsgActivity;
import com.bradatix.im.msgxitong.XitongMsgActivity_MembersInjector;
import com.bradatix.im.msgyaoyue.YaoYueMsgActivity;
import com.bradatix.im.msgyaoyue.YaoYueMsgActivity_MembersInjector;
import com.bradatix.im.msgzhuchang.ChatApplyActivity;
import com.bradatix.im.msgzhuchang.ChatApplyActivity_MembersInjector;
import com.bradatix.im.msgzhuchang.ZhuChangMsgActivity;
import com.bradatix.im.msgzhuchang.ZhuChangMsgActivity_MembersInjector;
import com.bradatix.im.yaoyuedetailed.YaoYueDetailedActivity;
import com.bradatix.im.yaoyuedetailed.YaoYueDetailedActivity_MembersInjector;
import com.bradatix.zhiyu.dialog.MainFilterDialog;
import com.bradatix.zhiyu.dialog.MainFilterDialog_MembersInjector;
import com.bradatix.zhiyu.dialog.MeetWayDialog;
import com.bradatix.zhiyu.dialog.SendGiftDialog;
import com.bradatix.zhiyu.dialog.SendGiftDialog_MembersInjector;
import com.bradatix.zhiyu.dialog.ShareInvitDialog;
import com.bradatix.zhiyu.dialog.ShareInvitDialog_MembersInjector;
import com.bradatix.zhiyu.ui.GuideActivity;
import com.bradatix.zhiyu.ui.GuideActivity_MembersInjector;
import com.bradatix.zhiyu.ui.SplashActivity;
import com.bradatix.zhiyu.ui.SplashActivity_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.FeedInfoFragment;
import com.bradatix.zhiyu.ui.blockfragment.FeedInfoFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.GiftBillFragment;
import com.bradatix.zhiyu.ui.blockfragment.GiftBillFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.HomeInfoFragment;
import com.bradatix.zhiyu.ui.blockfragment.HomeInfoFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.InviteMeetListFragment;
import com.bradatix.zhiyu.ui.blockfragment.InviteMeetListFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.LikeBillFragment;
import com.bradatix.zhiyu.ui.blockfragment.LikeBillFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainDongDefaultFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainDongFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainDongIndexFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainDongIndexFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainDynamicsChildFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainDynamicsChildFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainFollowFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainFollowFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainHotFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainHotFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainLuFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainLuHomeV211Fragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuHomeV211Fragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainLuInvitatFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuInvitatFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainLuNearFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuNearFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainLuNewGirlFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuNewGirlFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainLuRankFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainLuRankFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainMineFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainMineFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainMsgFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainNearDynamicsChildFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainNearDynamicsChildFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainNearPersonFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainNearPersonFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainNearPersonTuiFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainNearPersonTuiFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MainNewPersonFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainNewPersonFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MyRankFragment;
import com.bradatix.zhiyu.ui.blockfragment.MyRankFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.MyRelationFragment;
import com.bradatix.zhiyu.ui.blockfragment.MyRelationFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.StartRankFragment;
import com.bradatix.zhiyu.ui.blockfragment.StartRankFragment_MembersInjector;
import com.bradatix.zhiyu.ui.blockfragment.TrendsFragment;
import com.bradatix.zhiyu.ui.blockfragment.TrendsFragment_MembersInjector;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity_MembersInjector;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.ChooseMeetActivity;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.ChooseMeetActivity_MembersInjector;
import com.bradatix.zhiyu.ui.boymodule.main.BoyGuideBoxActivity;
import com.bradatix.zhiyu.ui.boymodule.seegirllist.SeeGirlListActivity;
import com.bradatix.zhiyu.ui.boymodule.seegirllist.SeeGirlListActivity_MembersInjector;
import com.bradatix.zhiyu.ui.boymodule.wallet.BoyWalletFragment;
import com.bradatix.zhiyu.ui.boymodule.wallet.BoyWalletFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.aboutus.AboutUsActivity;
import com.bradatix.zhiyu.ui.common.aboutus.AboutUsActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.aboutus.ServiceUrlActivity;
import com.bradatix.zhiyu.ui.common.aboutus.ServiceUrlActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.cancelmet.CancelMetActivity;
import com.bradatix.zhiyu.ui.common.cancelmet.CancelMetActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.changenickname.ChangeNicknameActivity;
import com.bradatix.zhiyu.ui.common.changenickname.ChangeNicknameActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.channels.MyChannelAct;
import com.bradatix.zhiyu.ui.common.channels.MyChannelAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.EditEliteInfoAct;
import com.bradatix.zhiyu.ui.common.editinfo.EditEliteInfoFragment;
import com.bradatix.zhiyu.ui.common.editinfo.EditEliteInfoFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.EditElitePriceFragment;
import com.bradatix.zhiyu.ui.common.editinfo.EditElitePriceFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.EditFragmentPresent;
import com.bradatix.zhiyu.ui.common.editinfo.EditFragmentPresent_Factory;
import com.bradatix.zhiyu.ui.common.editinfo.EditFragmentPresent_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoPresent;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoPresent_Factory;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoPresent_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.EditUserInfoAct;
import com.bradatix.zhiyu.ui.common.editinfo.EditUserInfoAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.UserEditInfoFragment;
import com.bradatix.zhiyu.ui.common.editinfo.UserEditInfoFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.UserIntroduceActivity;
import com.bradatix.zhiyu.ui.common.editinfo.UserIntroduceActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.UserMoreInfoAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserMoreInfoAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.UserPictureAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserPictureAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.UserSignAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserSignAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.UserVideoAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserVideoAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.UserVoiceAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserVoiceAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.editinfo.UserXinxiangAct;
import com.bradatix.zhiyu.ui.common.editinfo.UserXinxiangAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.evaluate.EvaluateActivity;
import com.bradatix.zhiyu.ui.common.evaluate.EvaluateActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.evaluate.NewEvaluateActivity;
import com.bradatix.zhiyu.ui.common.evaluate.NewEvaluateActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.feedback.FeedBackActivity;
import com.bradatix.zhiyu.ui.common.feedback.FeedBackActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.invitingfriends.IniviteNewManAct;
import com.bradatix.zhiyu.ui.common.invitingfriends.IniviteNewManAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.invitingfriends.InivitePosterShareAct;
import com.bradatix.zhiyu.ui.common.invitingfriends.InivitePosterShareAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.invitingfriends.InviteInfoAct;
import com.bradatix.zhiyu.ui.common.invitingfriends.InviteListActivity;
import com.bradatix.zhiyu.ui.common.invitingfriends.InviteListActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.invitingfriends.InvitingFriendsActivity;
import com.bradatix.zhiyu.ui.common.invitingfriends.InvitingFriendsActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.invitingfriends.MyInviteListFragment;
import com.bradatix.zhiyu.ui.common.invitingfriends.MyInviteListFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.invitingfriends.MyRewardFragment;
import com.bradatix.zhiyu.ui.common.invitingfriends.MyRewardFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.meettrip.cancelmet.CannelMetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.cancelmet.CannelMetFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.meettrip.havemet.HaveMetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.havemet.HaveMetFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.meettrip.tomeet.ToMeetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.tomeet.ToMeetFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.meettrip.unconfirmed.UnConfirmedFragment;
import com.bradatix.zhiyu.ui.common.meettrip.unconfirmed.UnConfirmedFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.member.MemberActivity;
import com.bradatix.zhiyu.ui.common.member.MemberActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.member.NewmemberActivity;
import com.bradatix.zhiyu.ui.common.member.NewmemberActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.member.PartnerInfoActivity;
import com.bradatix.zhiyu.ui.common.member.PartnerInfoActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.myrelation.MyRelationActivity;
import com.bradatix.zhiyu.ui.common.personalmain.userdata.GiftListActivity;
import com.bradatix.zhiyu.ui.common.personalmain.userdata.NewUserdatafragment;
import com.bradatix.zhiyu.ui.common.personalmain.userdata.NewUserdatafragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.personalmain.userdata.UserDataFragment;
import com.bradatix.zhiyu.ui.common.personalmain.userdata.UserDataFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.personalmain.uservideo.UserVideoFragment;
import com.bradatix.zhiyu.ui.common.personalmain.uservideo.UserVideoFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.personalmain.uservideo.UserVideoPresent;
import com.bradatix.zhiyu.ui.common.personalmain.uservideo.UserVideoPresent_Factory;
import com.bradatix.zhiyu.ui.common.personalmain.uservideo.UserVideoPresent_MembersInjector;
import com.bradatix.zhiyu.ui.common.rank.GiftRankActivity;
import com.bradatix.zhiyu.ui.common.rank.GiftRankActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.rank.LikeRankActivity;
import com.bradatix.zhiyu.ui.common.rank.LikeRankActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.redpackage.RedPackageShowAct;
import com.bradatix.zhiyu.ui.common.redpackage.RedPackageShowAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.redpackage.SendAccostedGiftAct;
import com.bradatix.zhiyu.ui.common.redpackage.SendAccostedGiftAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.search.IndexSearchAct;
import com.bradatix.zhiyu.ui.common.search.IndexSearchAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.setting.BackListActivity;
import com.bradatix.zhiyu.ui.common.setting.BackListActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.setting.PhoneBindActivity;
import com.bradatix.zhiyu.ui.common.setting.PhoneBindActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.setting.PhoneOldActivity;
import com.bradatix.zhiyu.ui.common.setting.PhoneOldActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.setting.PrivacySetActivity;
import com.bradatix.zhiyu.ui.common.setting.PrivacySetActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.setting.SettingActivity;
import com.bradatix.zhiyu.ui.common.setting.SettingActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.setting.VideoPriceActivity;
import com.bradatix.zhiyu.ui.common.setting.VideoPriceActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.sex.SexActivity;
import com.bradatix.zhiyu.ui.common.sex.SexActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.sex.SexInfoActivity;
import com.bradatix.zhiyu.ui.common.sex.SexInfoActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.sex.SexPresent;
import com.bradatix.zhiyu.ui.common.sex.SexPresent_Factory;
import com.bradatix.zhiyu.ui.common.sex.SexPresent_MembersInjector;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2_MembersInjector;
import com.bradatix.zhiyu.ui.common.showmain.showvideo.ShowVideoFragment;
import com.bradatix.zhiyu.ui.common.showmain.showvideo.ShowVideoFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.showmain.showvideo.ShowVideoPresent;
import com.bradatix.zhiyu.ui.common.showmain.showvideo.ShowVideoPresent_Factory;
import com.bradatix.zhiyu.ui.common.showmain.showvideo.ShowVideoPresent_MembersInjector;
import com.bradatix.zhiyu.ui.common.tag.TagActivity;
import com.bradatix.zhiyu.ui.common.tag.TagActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.tag.TagPresent;
import com.bradatix.zhiyu.ui.common.tag.TagPresent_Factory;
import com.bradatix.zhiyu.ui.common.tag.TagPresent_MembersInjector;
import com.bradatix.zhiyu.ui.common.verify.IDverifyActivity;
import com.bradatix.zhiyu.ui.common.verify.IDverifyActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.verify.JobListAct;
import com.bradatix.zhiyu.ui.common.verify.JobListAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.verify.MyCarActivity;
import com.bradatix.zhiyu.ui.common.verify.MyCarActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.verify.PlayVideoActivity;
import com.bradatix.zhiyu.ui.common.verify.PlayVideoActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.verify.ProfessionActivity;
import com.bradatix.zhiyu.ui.common.verify.ProfessionActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.verify.ProfessionNewActivity;
import com.bradatix.zhiyu.ui.common.verify.ProfessionNewActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.verify.StuActivity;
import com.bradatix.zhiyu.ui.common.verify.StuActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.verify.UserVerifyActivty;
import com.bradatix.zhiyu.ui.common.verify.UserVerifyActivty_MembersInjector;
import com.bradatix.zhiyu.ui.common.verify.VideoVerifyActivity;
import com.bradatix.zhiyu.ui.common.verify.VideoVerifyActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.video.playupdata.PlaybackActivity;
import com.bradatix.zhiyu.ui.common.video.playupdata.PlaybackActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.video.playupdata.PlaybackPresent;
import com.bradatix.zhiyu.ui.common.video.playupdata.PlaybackPresent_Factory;
import com.bradatix.zhiyu.ui.common.video.playupdata.PlaybackPresent_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.EarningsDetailsAct;
import com.bradatix.zhiyu.ui.common.wallet.EarningsDetailsAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.MyWalletActivity;
import com.bradatix.zhiyu.ui.common.wallet.MyWalletActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.bindaccount.BindProfitAccountActivity;
import com.bradatix.zhiyu.ui.common.wallet.bindaccount.BindProfitAccountActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.DongBiProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.DongBiProfitActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.MoneyProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.MoneyProfitActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.duihuangemstone.DuiHUanFromParnterActivity;
import com.bradatix.zhiyu.ui.common.wallet.duihuangemstone.DuiHUanFromParnterActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.duihuangemstone.DuiHUanGemstoneActivity;
import com.bradatix.zhiyu.ui.common.wallet.duihuangemstone.DuiHUanGemstoneActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.profit.MyProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.profit.MyProfitActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.ExchangeRecordFragment;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.ExchangeRecordFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.ProfitRecordFragment;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.ProfitRecordFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.WithdrawalsRecordFragment;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.WithdrawalsRecordFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargePresenter;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargePresenter_Factory;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargePresenter_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.userbill.PayRecordFragment;
import com.bradatix.zhiyu.ui.common.wallet.userbill.PayRecordFragment_MembersInjector;
import com.bradatix.zhiyu.ui.common.wallet.userbill.RechargeRecordFragment;
import com.bradatix.zhiyu.ui.common.wallet.userbill.RechargeRecordFragment_MembersInjector;
import com.bradatix.zhiyu.ui.complaint.ComplaintActivity;
import com.bradatix.zhiyu.ui.complaint.ComplaintActivity_MembersInjector;
import com.bradatix.zhiyu.ui.complaint.MissComplaintsActivity;
import com.bradatix.zhiyu.ui.complaint.MissComplaintsActivity_MembersInjector;
import com.bradatix.zhiyu.ui.complaint.MissSubmitActivity;
import com.bradatix.zhiyu.ui.complaint.MissSubmitActivity_MembersInjector;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity_MembersInjector;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyPresent;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyPresent_Factory;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyPresent_MembersInjector;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity_MembersInjector;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtPresent;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtPresent_Factory;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtPresent_MembersInjector;
import com.bradatix.zhiyu.ui.girlmodule.homelist.GirlHomeListActivity;
import com.bradatix.zhiyu.ui.girlmodule.homelist.GirlHomeListActivity_MembersInjector;
import com.bradatix.zhiyu.ui.girlmodule.main.GirlGuideActivity;
import com.bradatix.zhiyu.ui.girlmodule.main.GirlGuideActivity_MembersInjector;
import com.bradatix.zhiyu.ui.girlmodule.timeselect.MetTimeSetActivity;
import com.bradatix.zhiyu.ui.girlmodule.timeselect.MetTimeSetActivity_MembersInjector;
import com.bradatix.zhiyu.ui.girlmodule.wallet.GirlWalletFragment;
import com.bradatix.zhiyu.ui.girlmodule.wallet.GirlWalletFragment_MembersInjector;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDongDynamicsActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDongDynamicsActivity_MembersInjector;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsActivity_MembersInjector;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsDetailActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsDetailActivity_MembersInjector;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsGiftActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsGiftActivity_MembersInjector;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsMsgActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsMsgActivity_MembersInjector;
import com.bradatix.zhiyu.ui.lifedynamics.ReleaseDynamicsActivity;
import com.bradatix.zhiyu.ui.lifedynamics.ReleaseDynamicsActivity_MembersInjector;
import com.bradatix.zhiyu.ui.locatonac.LocationActivity;
import com.bradatix.zhiyu.ui.locatonac.LocationActivity_MembersInjector;
import com.bradatix.zhiyu.ui.login.InvitationCodeAct;
import com.bradatix.zhiyu.ui.login.InvitationCodeAct_MembersInjector;
import com.bradatix.zhiyu.ui.login.Login2Activity;
import com.bradatix.zhiyu.ui.login.Login2Activity_MembersInjector;
import com.bradatix.zhiyu.ui.login.LoginActivity;
import com.bradatix.zhiyu.ui.login.LoginActivity_MembersInjector;
import com.bradatix.zhiyu.ui.login.LoginPresent;
import com.bradatix.zhiyu.ui.login.LoginPresent_Factory;
import com.bradatix.zhiyu.ui.login.LoginPresent_MembersInjector;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity_MembersInjector;
import com.bradatix.zhiyu.ui.program.SelectProgramAct;
import com.bradatix.zhiyu.ui.program.SelectProgramAct_MembersInjector;
import com.bradatix.zhiyu.ui.program.addProgramAct;
import com.bradatix.zhiyu.ui.program.addProgramAct_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements ActivityComponent by keeping one prebuilt MembersInjector per injectable type that
 * has members to fill, so each inject method is a single delegation. The injectors are built once
 * in the constructor and reused on every call for the life of this component instance; types with
 * no injector fall back to MembersInjectors.noOp().
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Bridges ApplicationComponent.getOkHttpClient() into this graph; only the Api factory reads it,
   * and because that factory sits behind DoubleCheck the client is fetched once per component in
   * the normal case, at the moment the Api is first built.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * Context comes from the ActivityModule given to the Builder; it is not wrapped in DoubleCheck,
   * so every Api build, ApiCache build and presenter factory call asks the module again rather
   * than reusing a stored value.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Memoized Api shared by getApi() and by nearly every injector and presenter injector here; the
   * first get() builds it and every later get() on this component returns that same object, while
   * a second component instance builds its own.
   */
  private Provider<Api> provideApiProvider;

  /**
   * Second client bridge, reading getOkHttpClientCache() instead of getOkHttpClient(); it feeds
   * only the ApiCache factory, so the Api and the ApiCache are built on two separately supplied
   * clients.
   */
  private Provider<OkHttpClient> getOkHttpClientCacheProvider;

  /**
   * Memoized ApiCache; in this class only getApiCache() reads this provider and no injector takes
   * it, so the ApiCache and its cache client are created only when that method is first called.
   */
  private Provider<ApiCache> provideApiCacheProvider;

  /**
   * This field and every injector field declared after it up to newEvaluateActivityMembersInjector
   * are created from provideApiProvider alone, so each one pulls the shared memoized Api when it
   * injects.
   */
  private MembersInjector<SendAccostedGiftAct> sendAccostedGiftActMembersInjector;

  private MembersInjector<RedPackageShowAct> redPackageShowActMembersInjector;

  private MembersInjector<addProgramAct> addProgramActMembersInjector;

  private MembersInjector<SelectProgramAct> selectProgramActMembersInjector;

  private MembersInjector<MainNearPersonTuiFragment> mainNearPersonTuiFragmentMembersInjector;

  private MembersInjector<MainNearPersonFragment> mainNearPersonFragmentMembersInjector;

  private MembersInjector<MainNearDynamicsChildFragment>
      mainNearDynamicsChildFragmentMembersInjector;

  private MembersInjector<VideoVerifyActivity> videoVerifyActivityMembersInjector;

  private MembersInjector<MoneyProfitActivity> moneyProfitActivityMembersInjector;

  private MembersInjector<JobListAct> jobListActMembersInjector;

  private MembersInjector<ProfessionNewActivity> professionNewActivityMembersInjector;

  private MembersInjector<InivitePosterShareAct> inivitePosterShareActMembersInjector;

  private MembersInjector<MyChannelAct> myChannelActMembersInjector;

  private MembersInjector<EarningsDetailsAct> earningsDetailsActMembersInjector;

  private MembersInjector<IndexSearchAct> indexSearchActMembersInjector;

  private MembersInjector<IniviteNewManAct> iniviteNewManActMembersInjector;

  private MembersInjector<MyNewWalletAct> myNewWalletActMembersInjector;

  private MembersInjector<InvitationCodeAct> invitationCodeActMembersInjector;

  private MembersInjector<ServiceUrlActivity> serviceUrlActivityMembersInjector;

  private MembersInjector<UserMoreInfoAct> userMoreInfoActMembersInjector;

  private MembersInjector<DuiHUanFromParnterActivity> duiHUanFromParnterActivityMembersInjector;

  private MembersInjector<PartnerInfoActivity> partnerInfoActivityMembersInjector;

  private MembersInjector<MyInviteListFragment> myInviteListFragmentMembersInjector;

  private MembersInjector<MyRewardFragment> myRewardFragmentMembersInjector;

  private MembersInjector<NewFriendListAct> newFriendListActMembersInjector;

  private MembersInjector<NewmemberActivity> newmemberActivityMembersInjector;

  private MembersInjector<UserSignAct> userSignActMembersInjector;

  private MembersInjector<EditUserInfoAct> editUserInfoActMembersInjector;

  private MembersInjector<MyCarActivity> myCarActivityMembersInjector;

  private MembersInjector<ProfessionActivity> professionActivityMembersInjector;

  private MembersInjector<UserXinxiangAct> userXinxiangActMembersInjector;

  private MembersInjector<NewUserdatafragment> newUserdatafragmentMembersInjector;

  private MembersInjector<MainHotFragment> mainHotFragmentMembersInjector;

  private MembersInjector<NewEvaluateActivity> newEvaluateActivityMembersInjector;

  /**
   * Presenter injectors like this one are never called by an inject method; each is handed to its
   * presenter's factory, which in Dagger's pattern constructs the presenter with the Context and
   * then runs this injector on it to set the Api.
   */
  private MembersInjector<LoginPresent> loginPresentMembersInjector;

  /**
   * Single source of LoginPresent for both LoginActivity and Login2Activity; it carries no
   * DoubleCheck, so nothing in this component makes the two screens share one presenter object.
   */
  private Provider<LoginPresent> loginPresentProvider;

  private MembersInjector<Login2Activity> login2ActivityMembersInjector;

  private MembersInjector<SexPresent> sexPresentMembersInjector;

  /**
   * Read only by sexActivityMembersInjector; the SexPresent it supplies gets the Context from the
   * module and the Api from sexPresentMembersInjector.
   */
  private Provider<SexPresent> sexPresentProvider;

  private MembersInjector<SexActivity> sexActivityMembersInjector;

  private MembersInjector<PlaybackPresent> playbackPresentMembersInjector;

  /**
   * Read only by playbackActivityMembersInjector, which receives no Api provider itself;
   * PlaybackActivity gets the Api only through this presenter.
   */
  private Provider<PlaybackPresent> playbackPresentProvider;

  private MembersInjector<PlaybackActivity> playbackActivityMembersInjector;

  private MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

  /**
   * Given to RechargeActivity together with provideApiProvider, so the screen gets the Api
   * directly and again inside its presenter; both come from the same DoubleCheck, so within one
   * component they are the same instance.
   */
  private Provider<RechargePresenter> rechargePresenterProvider;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  private MembersInjector<EditInfoPresent> editInfoPresentMembersInjector;

  /**
   * Paired with provideApiProvider for EditInfoActivity, the same two-provider shape as the
   * recharge screen.
   */
  private Provider<EditInfoPresent> editInfoPresentProvider;

  private MembersInjector<EditInfoActivity> editInfoActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<HomeCourtPresent> homeCourtPresentMembersInjector;

  /**
   * Paired with provideApiProvider for HomeCourtActvity; that type name is used as declared.
   */
  private Provider<HomeCourtPresent> homeCourtPresentProvider;

  private MembersInjector<HomeCourtActvity> homeCourtActvityMembersInjector;

  private MembersInjector<DianPuListPresent> dianPuListPresentMembersInjector;

  /**
   * DianPuListActivity takes only this presenter provider, so its Api arrives only inside the
   * DianPuListPresent.
   */
  private Provider<DianPuListPresent> dianPuListPresentProvider;

  private MembersInjector<DianPuListActivity> dianPuListActivityMembersInjector;

  private MembersInjector<EditFragmentPresent> editFragmentPresentMembersInjector;

  /**
   * Shared by UserEditInfoFragment and UserDataFragment; both fragments also receive
   * provideApiProvider directly.
   */
  private Provider<EditFragmentPresent> editFragmentPresentProvider;

  private MembersInjector<UserEditInfoFragment> userEditInfoFragmentMembersInjector;

  private MembersInjector<TagPresent> tagPresentMembersInjector;

  /**
   * TagActivity takes only this provider, so TagPresent is its sole route to the Api in this
   * component.
   */
  private Provider<TagPresent> tagPresentProvider;

  private MembersInjector<TagActivity> tagActivityMembersInjector;

  private MembersInjector<UserVideoPresent> userVideoPresentMembersInjector;

  /**
   * Paired with provideApiProvider for UserVideoFragment.
   */
  private Provider<UserVideoPresent> userVideoPresentProvider;

  private MembersInjector<UserVideoFragment> userVideoFragmentMembersInjector;

  private MembersInjector<ShowVideoPresent> showVideoPresentMembersInjector;

  /**
   * Paired with provideApiProvider for ShowVideoFragment.
   */
  private Provider<ShowVideoPresent> showVideoPresentProvider;

  private MembersInjector<ShowVideoFragment> showVideoFragmentMembersInjector;

  /**
   * Built from editFragmentPresentProvider plus the Api provider, like
   * userEditInfoFragmentMembersInjector, so the two fragments use one presenter chain.
   */
  private MembersInjector<UserDataFragment> userDataFragmentMembersInjector;

  private MembersInjector<ShowMainActivity2> showMainActivity2MembersInjector;

  private MembersInjector<ChangeNicknameActivity> changeNicknameActivityMembersInjector;

  private MembersInjector<LikeBillFragment> likeBillFragmentMembersInjector;

  private MembersInjector<GiftBillFragment> giftBillFragmentMembersInjector;

  private MembersInjector<BoySeeGirlHomeActivity> boySeeGirlHomeActivityMembersInjector;

  /**
   * Feeds girlSeeBoyPresentProvider only; GirlSeeBoyInfoActivity itself is injected through
   * girlSeeBoyInfoActivityMembersInjector.
   */
  private MembersInjector<GirlSeeBoyPresent> girlSeeBoyPresentMembersInjector;

  private Provider<GirlSeeBoyPresent> girlSeeBoyPresentProvider;

  private MembersInjector<GirlSeeBoyInfoActivity> girlSeeBoyInfoActivityMembersInjector;

  private MembersInjector<MetTimeSetActivity> metTimeSetActivityMembersInjector;

  private MembersInjector<JianMianMsgPresent> jianMianMsgPresentMembersInjector;

  /**
   * Shared by JianMianDetailedActivity and YaoYueDetailedActivity; neither of their injectors
   * takes the Api provider, so this component reaches those screens with the Api only through this
   * presenter.
   */
  private Provider<JianMianMsgPresent> jianMianMsgPresentProvider;

  private MembersInjector<JianMianDetailedActivity> jianMianDetailedActivityMembersInjector;

  /**
   * From this field to the last one, every injector except yaoYueDetailedActivityMembersInjector
   * is created from provideApiProvider alone; the first few are assigned in initialize and the
   * rest in initialize2.
   */
  private MembersInjector<GirlHomeListActivity> girlHomeListActivityMembersInjector;

  private MembersInjector<ToMeetFragment> toMeetFragmentMembersInjector;

  private MembersInjector<HaveMetFragment> haveMetFragmentMembersInjector;

  private MembersInjector<CannelMetFragment> cannelMetFragmentMembersInjector;

  private MembersInjector<CancelMetActivity> cancelMetActivityMembersInjector;

  private MembersInjector<ZhuChangMsgActivity> zhuChangMsgActivityMembersInjector;

  private MembersInjector<YaoYueMsgActivity> yaoYueMsgActivityMembersInjector;

  private MembersInjector<JianMianMsgActivity> jianMianMsgActivityMembersInjector;

  private MembersInjector<XitongMsgActivity> xitongMsgActivityMembersInjector;

  /**
   * Unlike its neighbours this takes the JianMian presenter provider, not the Api provider.
   */
  private MembersInjector<YaoYueDetailedActivity> yaoYueDetailedActivityMembersInjector;

  private MembersInjector<SeeGirlListActivity> seeGirlListActivityMembersInjector;

  private MembersInjector<EvaluateActivity> evaluateActivityMembersInjector;

  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

  private MembersInjector<RechargeRecordFragment> rechargeRecordFragmentMembersInjector;

  private MembersInjector<PayRecordFragment> payRecordFragmentMembersInjector;

  private MembersInjector<MyProfitActivity> myProfitActivityMembersInjector;

  private MembersInjector<ProfitRecordFragment> profitRecordFragmentMembersInjector;

  private MembersInjector<WithdrawalsRecordFragment> withdrawalsRecordFragmentMembersInjector;

  private MembersInjector<ExchangeRecordFragment> exchangeRecordFragmentMembersInjector;

  private MembersInjector<DuiHUanGemstoneActivity> duiHUanGemstoneActivityMembersInjector;

  private MembersInjector<BindProfitAccountActivity> bindProfitAccountActivityMembersInjector;

  private MembersInjector<DongBiProfitActivity> dongBiProfitActivityMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<InvitingFriendsActivity> invitingFriendsActivityMembersInjector;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private MembersInjector<FeedInfoFragment> feedInfoFragmentMembersInjector;

  private MembersInjector<HomeInfoFragment> homeInfoFragmentMembersInjector;

  private MembersInjector<TrendsFragment> trendsFragmentMembersInjector;

  private MembersInjector<MyRankFragment> myRankFragmentMembersInjector;

  private MembersInjector<PhoneBindActivity> phoneBindActivityMembersInjector;

  private MembersInjector<GiftRankActivity> giftRankActivityMembersInjector;

  private MembersInjector<LikeRankActivity> likeRankActivityMembersInjector;

  private MembersInjector<InviteListActivity> inviteListActivityMembersInjector;

  private MembersInjector<PhoneOldActivity> phoneOldActivityMembersInjector;

  private MembersInjector<MainFilterDialog> mainFilterDialogMembersInjector;

  private MembersInjector<MsgLeftFragment> msgLeftFragmentMembersInjector;

  private MembersInjector<MsgLikeFragment> msgLikeFragmentMembersInjector;

  private MembersInjector<LikeGirlActivity> likeGirlActivityMembersInjector;

  private MembersInjector<InvitListActivity> invitListActivityMembersInjector;

  private MembersInjector<VisitListActivity> visitListActivityMembersInjector;

  private MembersInjector<LifeDynamicsActivity> lifeDynamicsActivityMembersInjector;

  private MembersInjector<ReleaseDynamicsActivity> releaseDynamicsActivityMembersInjector;

  private MembersInjector<MissComplaintsActivity> missComplaintsActivityMembersInjector;

  private MembersInjector<MissSubmitActivity> missSubmitActivityMembersInjector;

  private MembersInjector<ComplaintActivity> complaintActivityMembersInjector;

  private MembersInjector<BackListActivity> backListActivityMembersInjector;

  private MembersInjector<LocationActivity> locationActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private MembersInjector<UserIntroduceActivity> userIntroduceActivityMembersInjector;

  private MembersInjector<SendGiftDialog> sendGiftDialogMembersInjector;

  private MembersInjector<InviteMeetListFragment> inviteMeetListFragmentMembersInjector;

  private MembersInjector<ChatApplyActivity> chatApplyActivityMembersInjector;

  private MembersInjector<ShareInvitDialog> shareInvitDialogMembersInjector;

  private MembersInjector<MsgDongFragment> msgDongFragmentMembersInjector;

  private MembersInjector<SearchDongActivity> searchDongActivityMembersInjector;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private MembersInjector<SexInfoActivity> sexInfoActivityMembersInjector;

  private MembersInjector<GirlGuideActivity> girlGuideActivityMembersInjector;

  private MembersInjector<BoyWalletFragment> boyWalletFragmentMembersInjector;

  private MembersInjector<GirlWalletFragment> girlWalletFragmentMembersInjector;

  private MembersInjector<LifeDynamicsDetailActivity> lifeDynamicsDetailActivityMembersInjector;

  private MembersInjector<LifeDynamicsMsgActivity> lifeDynamicsMsgActivityMembersInjector;

  private MembersInjector<StartRankFragment> startRankFragmentMembersInjector;

  private MembersInjector<PeiduiMsgActivity> peiduiMsgActivityMembersInjector;

  private MembersInjector<MainNewV180Activity> mainNewV180ActivityMembersInjector;

  private MembersInjector<MainLuFragment> mainLuFragmentMembersInjector;

  private MembersInjector<MainLuNearFragment> mainLuNearFragmentMembersInjector;

  private MembersInjector<MainMineFragment> mainMineFragmentMembersInjector;

  private MembersInjector<MainLuInvitatFragment> mainLuInvitatFragmentMembersInjector;

  private MembersInjector<MainDynamicsChildFragment> mainDynamicsChildFragmentMembersInjector;

  private MembersInjector<MyRelationFragment> myRelationFragmentMembersInjector;

  private MembersInjector<UnConfirmedFragment> unConfirmedFragmentMembersInjector;

  private MembersInjector<LifeDongDynamicsActivity> lifeDongDynamicsActivityMembersInjector;

  private MembersInjector<MemberActivity> memberActivityMembersInjector;

  private MembersInjector<LifeDynamicsGiftActivity> lifeDynamicsGiftActivityMembersInjector;

  private MembersInjector<UserVerifyActivty> userVerifyActivtyMembersInjector;

  private MembersInjector<IDverifyActivity> iDverifyActivityMembersInjector;

  private MembersInjector<StuActivity> stuActivityMembersInjector;

  private MembersInjector<MainLuRankFragment> mainLuRankFragmentMembersInjector;

  private MembersInjector<MainLuNewGirlFragment> mainLuNewGirlFragmentMembersInjector;

  private MembersInjector<MainDongIndexFragment> mainDongIndexFragmentMembersInjector;

  private MembersInjector<PlayVideoActivity> playVideoActivityMembersInjector;

  private MembersInjector<ChooseMeetActivity> chooseMeetActivityMembersInjector;

  private MembersInjector<MainLuHomeV211Fragment> mainLuHomeV211FragmentMembersInjector;

  private MembersInjector<PrivacySetActivity> privacySetActivityMembersInjector;

  private MembersInjector<VideoPriceActivity> videoPriceActivityMembersInjector;

  private MembersInjector<MainFollowFragment> mainFollowFragmentMembersInjector;

  private MembersInjector<EditEliteInfoFragment> editEliteInfoFragmentMembersInjector;

  private MembersInjector<EditElitePriceFragment> editElitePriceFragmentMembersInjector;

  private MembersInjector<UserVideoAct> userVideoActMembersInjector;

  private MembersInjector<UserPictureAct> userPictureActMembersInjector;

  private MembersInjector<UserVoiceAct> userVoiceActMembersInjector;

  private MembersInjector<MainNewPersonFragment> mainNewPersonFragmentMembersInjector;

  /**
   * The two halves must run in this order: initialize assigns provideApiProvider, which every
   * injector in initialize2 captures, so swapping the calls would hand those injectors a null
   * provider. The constructor is private, so Builder.build() is its only caller, and it runs only
   * after both inputs have been checked.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a new Builder with both inputs unset; build() rejects it until activityModule(...) and
   * applicationComponent(...) have both been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order follows the dependencies: the client and Context providers come before
   * the Api and ApiCache that take them, and each presenter's injector comes before its factory,
   * which comes before the screen injector that takes that factory. Moving any of these above what
   * it uses would capture a null field.
   */
  private void initialize(final Builder builder) {

    // Anonymous Factory that adapts a component accessor into a Provider, so
    // ActivityModule_ProvideApiFactory can treat the application-level client like any other
    // dependency.
    this.getOkHttpClientProvider =
        new Factory<OkHttpClient>() {

          // Copied once when this factory is created, inside the constructor; later calls to the
          // Builder's setters do not change what this factory reads, and build() has already
          // ensured the value is not null.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          // No caching here: each call goes to the ApplicationComponent. The DoubleCheck around
          // the Api factory is what limits this to one call per successfully built Api.
          @Override
          public OkHttpClient get() {
            // A null client becomes a NullPointerException with this message, raised when the Api
            // is first requested rather than when the component is built.
            return Preconditions.checkNotNull(
                applicationComponent.getOkHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Passes the Builder's module straight to the Context factory, adding no caching layer.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck.provider only wraps the factory, so no Api exists yet when the constructor
    // finishes. The first get() builds it from the client and Context providers, and later calls
    // return the stored object. If building throws, nothing is stored and the next get() tries
    // again. Example: three getApi() calls on one component build one Api and read
    // getOkHttpClient() once.
    this.provideApiProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideApiFactory.create(
                builder.activityModule, getOkHttpClientProvider, provideContextProvider));

    // Same adapter pattern as getOkHttpClientProvider but for the cache client; it has its own
    // provider because this binding comes from a different component method.
    this.getOkHttpClientCacheProvider =
        new Factory<OkHttpClient>() {

          // Captured at creation like the other client bridge, so it holds the
          // ApplicationComponent that build() already checked for null.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public OkHttpClient get() {
            // A null cache client fails here with a NullPointerException, on the first
            // getApiCache() call rather than at build time.
            return Preconditions.checkNotNull(
                applicationComponent.getOkHttpClientCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Shares provideContextProvider with the Api but takes the cache client, and is memoized the
    // same way, so each component holds at most one ApiCache.
    this.provideApiCacheProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideApiCacheFactory.create(
                builder.activityModule, getOkHttpClientCacheProvider, provideContextProvider));

    // Injectors capture the provider object, not an Api, so creating them builds nothing; the Api
    // is first built when one of them injects or when getApi() is called, whichever comes first.
    this.sendAccostedGiftActMembersInjector =
        SendAccostedGiftAct_MembersInjector.create(provideApiProvider);

    this.redPackageShowActMembersInjector =
        RedPackageShowAct_MembersInjector.create(provideApiProvider);

    // addProgramAct keeps its lower-case type name, and its injector is named to match.
    this.addProgramActMembersInjector = addProgramAct_MembersInjector.create(provideApiProvider);

    this.selectProgramActMembersInjector =
        SelectProgramAct_MembersInjector.create(provideApiProvider);

    this.mainNearPersonTuiFragmentMembersInjector =
        MainNearPersonTuiFragment_MembersInjector.create(provideApiProvider);

    this.mainNearPersonFragmentMembersInjector =
        MainNearPersonFragment_MembersInjector.create(provideApiProvider);

    this.mainNearDynamicsChildFragmentMembersInjector =
        MainNearDynamicsChildFragment_MembersInjector.create(provideApiProvider);

    this.videoVerifyActivityMembersInjector =
        VideoVerifyActivity_MembersInjector.create(provideApiProvider);

    this.moneyProfitActivityMembersInjector =
        MoneyProfitActivity_MembersInjector.create(provideApiProvider);

    this.jobListActMembersInjector = JobListAct_MembersInjector.create(provideApiProvider);

    this.professionNewActivityMembersInjector =
        ProfessionNewActivity_MembersInjector.create(provideApiProvider);

    this.inivitePosterShareActMembersInjector =
        InivitePosterShareAct_MembersInjector.create(provideApiProvider);

    this.myChannelActMembersInjector = MyChannelAct_MembersInjector.create(provideApiProvider);

    this.earningsDetailsActMembersInjector =
        EarningsDetailsAct_MembersInjector.create(provideApiProvider);

    this.indexSearchActMembersInjector = IndexSearchAct_MembersInjector.create(provideApiProvider);

    this.iniviteNewManActMembersInjector =
        IniviteNewManAct_MembersInjector.create(provideApiProvider);

    this.myNewWalletActMembersInjector = MyNewWalletAct_MembersInjector.create(provideApiProvider);

    this.invitationCodeActMembersInjector =
        InvitationCodeAct_MembersInjector.create(provideApiProvider);

    this.serviceUrlActivityMembersInjector =
        ServiceUrlActivity_MembersInjector.create(provideApiProvider);

    this.userMoreInfoActMembersInjector =
        UserMoreInfoAct_MembersInjector.create(provideApiProvider);

    this.duiHUanFromParnterActivityMembersInjector =
        DuiHUanFromParnterActivity_MembersInjector.create(provideApiProvider);

    this.partnerInfoActivityMembersInjector =
        PartnerInfoActivity_MembersInjector.create(provideApiProvider);

    this.myInviteListFragmentMembersInjector =
        MyInviteListFragment_MembersInjector.create(provideApiProvider);

    // The fragment injectors here take the same provider as the activity injectors, so fragments
    // and their hosting screens see the same Api within one component.
    this.myRewardFragmentMembersInjector = MyRewardFragment_MembersInjector.create(provideApiProvider);

    this.newFriendListActMembersInjector = NewFriendListAct_MembersInjector.create(provideApiProvider);

    this.newmemberActivityMembersInjector =
        NewmemberActivity_MembersInjector.create(provideApiProvider);

    this.userSignActMembersInjector = UserSignAct_MembersInjector.create(provideApiProvider);

    this.editUserInfoActMembersInjector = EditUserInfoAct_MembersInjector.create(provideApiProvider);

    this.myCarActivityMembersInjector = MyCarActivity_MembersInjector.create(provideApiProvider);

    this.professionActivityMembersInjector =
        ProfessionActivity_MembersInjector.create(provideApiProvider);

    this.userXinxiangActMembersInjector = UserXinxiangAct_MembersInjector.create(provideApiProvider);

    this.newUserdatafragmentMembersInjector =
        NewUserdatafragment_MembersInjector.create(provideApiProvider);

    this.mainHotFragmentMembersInjector = MainHotFragment_MembersInjector.create(provideApiProvider);

    this.newEvaluateActivityMembersInjector =
        NewEvaluateActivity_MembersInjector.create(provideApiProvider);

    // The LoginPresent chain has three steps: this injector sets the presenter's Api, the factory
    // below needs both this injector and the Context provider, and the two login screen injectors
    // then need the factory.
    this.loginPresentMembersInjector = LoginPresent_MembersInjector.create(provideApiProvider);

    // Not wrapped in DoubleCheck, so each get() goes back to the factory; injecting LoginActivity
    // and then Login2Activity makes two separate requests for a LoginPresent.
    this.loginPresentProvider =
        LoginPresent_Factory.create(loginPresentMembersInjector, provideContextProvider);

    // Takes only the presenter provider; in this component Login2Activity gets no Api directly.
    this.login2ActivityMembersInjector = Login2Activity_MembersInjector.create(loginPresentProvider);

    // Start of the SexPresent chain; the injector must exist before SexPresent_Factory is created
    // just below.
    this.sexPresentMembersInjector = SexPresent_MembersInjector.create(provideApiProvider);

    this.sexPresentProvider =
        SexPresent_Factory.create(sexPresentMembersInjector, provideContextProvider);

    // SexActivity receives only the presenter; its Api comes through SexPresent's own injector.
    this.sexActivityMembersInjector = SexActivity_MembersInjector.create(sexPresentProvider);

    // Start of the PlaybackPresent chain, wired like the login and sex chains.
    this.playbackPresentMembersInjector = PlaybackPresent_MembersInjector.create(provideApiProvider);

    this.playbackPresentProvider =
        PlaybackPresent_Factory.create(playbackPresentMembersInjector, provideContextProvider);

    this.playbackActivityMembersInjector =
        PlaybackActivity_MembersInjector.create(playbackPresentProvider);

    // Start of the RechargePresenter chain; the name ends in Presenter, not Present, unlike its
    // neighbours.
    this.rechargePresenterMembersInjector =
        RechargePresenter_MembersInjector.create(provideApiProvider);

    this.rechargePresenterProvider =
        RechargePresenter_Factory.create(rechargePresenterMembersInjector, provideContextProvider);

    // Presenter provider first, Api provider second. Because the presenter's injector reads the
    // same memoized Api, the activity and its presenter end up holding one Api instance.
    this.rechargeActivityMembersInjector =
        RechargeActivity_MembersInjector.create(rechargePresenterProvider, provideApiProvider);

    // EditInfoPresent chain; its injector and factory follow the same pattern as
    // RechargePresenter.
    this.editInfoPresentMembersInjector = EditInfoPresent_MembersInjector.create(provideApiProvider);

    this.editInfoPresentProvider =
        EditInfoPresent_Factory.create(editInfoPresentMembersInjector, provideContextProvider);

    // Same two-provider shape as the recharge screen: the presenter factory plus the shared Api.
    this.editInfoActivityMembersInjector =
        EditInfoActivity_MembersInjector.create(editInfoPresentProvider, provideApiProvider);

    // Reuses loginPresentProvider instead of a second factory, so both login screens take their
    // presenters from one provider object.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresentProvider);

    // HomeCourtPresent chain, built in the same three steps.
    this.homeCourtPresentMembersInjector = HomeCourtPresent_MembersInjector.create(provideApiProvider);

    this.homeCourtPresentProvider =
        HomeCourtPresent_Factory.create(homeCourtPresentMembersInjector, provideContextProvider);

    this.homeCourtActvityMembersInjector =
        HomeCourtActvity_MembersInjector.create(homeCourtPresentProvider, provideApiProvider);

    // DianPuListPresent chain; unlike the home court screen, its activity below gets no Api
    // provider.
    this.dianPuListPresentMembersInjector = DianPuListPresent_MembersInjector.create(provideApiProvider);

    this.dianPuListPresentProvider =
        DianPuListPresent_Factory.create(dianPuListPresentMembersInjector, provideContextProvider);

    // Presenter only, so the DianPuListPresent is this screen's sole path to the Api in this
    // component.
    this.dianPuListActivityMembersInjector =
        DianPuListActivity_MembersInjector.create(dianPuListPresentProvider);

    // EditFragmentPresent chain; its factory is consumed by two fragment injectors rather than
    // one.
    this.editFragmentPresentMembersInjector =
        EditFragmentPresent_MembersInjector.create(provideApiProvider);

    this.editFragmentPresentProvider =
        EditFragmentPresent_Factory.create(
            editFragmentPresentMembersInjector, provideContextProvider);

    // Uses editFragmentPresentProvider, which is also passed to UserDataFragment further down, so
    // that one presenter chain serves both fragments.
    this.userEditInfoFragmentMembersInjector =
        UserEditInfoFragment_MembersInjector.create(editFragmentPresentProvider, provideApiProvider);

    // TagPresent chain; its activity injector takes the presenter provider only.
    this.tagPresentMembersInjector = TagPresent_MembersInjector.create(provideApiProvider);

    this.tagPresentProvider =
        TagPresent_Factory.create(tagPresentMembersInjector, provideContextProvider);

    this.tagActivityMembersInjector = TagActivity_MembersInjector.create(tagPresentProvider);

    // UserVideoPresent chain; the fragment injector below pairs it with the Api provider.
    this.userVideoPresentMembersInjector =
        UserVideoPresent_MembersInjector.create(provideApiProvider);

    this.userVideoPresentProvider =
        UserVideoPresent_Factory.create(userVideoPresentMembersInjector, provideContextProvider);

    this.userVideoFragmentMembersInjector =
        UserVideoFragment_MembersInjector.create(userVideoPresentProvider, provideApiProvider);

    // ShowVideoPresent chain, wired the same way as the user video one.
    this.showVideoPresentMembersInjector = ShowVideoPresent_MembersInjector.create(provideApiProvider);

    this.showVideoPresentProvider =
        ShowVideoPresent_Factory.create(showVideoPresentMembersInjector, provideContextProvider);

    this.showVideoFragmentMembersInjector =
        ShowVideoFragment_MembersInjector.create(showVideoPresentProvider, provideApiProvider);

    // Second consumer of editFragmentPresentProvider; it has to stay below that assignment or it
    // would capture a null field.
    this.userDataFragmentMembersInjector =
        UserDataFragment_MembersInjector.create(editFragmentPresentProvider, provideApiProvider);

    // ShowMainActivity2 takes only the Api provider, even though the ShowVideo presenter chain
    // sits next to it.
    this.showMainActivity2MembersInjector = ShowMainActivity2_MembersInjector.create(provideApiProvider);

    this.changeNicknameActivityMembersInjector =
        ChangeNicknameActivity_MembersInjector.create(provideApiProvider);

    this.likeBillFragmentMembersInjector = LikeBillFragment_MembersInjector.create(provideApiProvider);

    this.giftBillFragmentMembersInjector = GiftBillFragment_MembersInjector.create(provideApiProvider);

    this.boySeeGirlHomeActivityMembersInjector =
        BoySeeGirlHomeActivity_MembersInjector.create(provideApiProvider);

    // GirlSeeBoyPresent chain; the screen injector below takes both this presenter and the Api.
    this.girlSeeBoyPresentMembersInjector = GirlSeeBoyPresent_MembersInjector.create(provideApiProvider);

    this.girlSeeBoyPresentProvider =
        GirlSeeBoyPresent_Factory.create(girlSeeBoyPresentMembersInjector, provideContextProvider);

    this.girlSeeBoyInfoActivityMembersInjector =
        GirlSeeBoyInfoActivity_MembersInjector.create(
            girlSeeBoyPresentProvider, provideApiProvider);

    this.metTimeSetActivityMembersInjector = MetTimeSetActivity_MembersInjector.create(provideApiProvider);

    // JianMianMsgPresent chain; two activity injectors depend on the factory built next.
    this.jianMianMsgPresentMembersInjector = JianMianMsgPresent_MembersInjector.create(provideApiProvider);

    this.jianMianMsgPresentProvider =
        JianMianMsgPresent_Factory.create(jianMianMsgPresentMembersInjector, provideContextProvider);

    // Presenter-only injector; yaoYueDetailedActivityMembersInjector further down takes the same
    // provider.
    this.jianMianDetailedActivityMembersInjector =
        JianMianDetailedActivity_MembersInjector.create(jianMianMsgPresentProvider);

    this.girlHomeListActivityMembersInjector =
        GirlHomeListActivity_MembersInjector.create(provideApiProvider);

    this.toMeetFragmentMembersInjector = ToMeetFragment_MembersInjector.create(provideApiProvider);

    this.haveMetFragmentMembersInjector = HaveMetFragment_MembersInjector.create(provideApiProvider);

    this.cannelMetFragmentMembersInjector = CannelMetFragment_MembersInjector.create(provideApiProvider);

    this.cancelMetActivityMembersInjector = CancelMetActivity_MembersInjector.create(provideApiProvider);

    this.zhuChangMsgActivityMembersInjector =
        ZhuChangMsgActivity_MembersInjector.create(provideApiProvider);

    this.yaoYueMsgActivityMembersInjector = YaoYueMsgActivity_MembersInjector.create(provideApiProvider);

    this.jianMianMsgActivityMembersInjector =
        JianMianMsgActivity_MembersInjector.create(provideApiProvider);

    this.xitongMsgActivityMembersInjector = XitongMsgActivity_MembersInjector.create(provideApiProvider);

    // Second consumer of jianMianMsgPresentProvider, for a different screen; it relies on that
    // provider having been assigned above.
    this.yaoYueDetailedActivityMembersInjector =
        YaoYueDetailedActivity_MembersInjector.create(jianMianMsgPresentProvider);

    this.seeGirlListActivityMembersInjector =
        SeeGirlListActivity_MembersInjector.create(provideApiProvider);

    this.evaluateActivityMembersInjector = EvaluateActivity_MembersInjector.create(provideApiProvider);

    this.myWalletActivityMembersInjector = MyWalletActivity_MembersInjector.create(provideApiProvider);

    // Last assignment in the first half; everything initialize2 needs from this method, namely
    // provideApiProvider, is in place by now.
    this.rechargeRecordFragmentMembersInjector =
        RechargeRecordFragment_MembersInjector.create(provideApiProvider);

  }

  /**
   * Continues the wiring from initialize and depends on it, because every injector created here
   * captures provideApiProvider, which only initialize assigns; the builder parameter is not read
   * in this half.
   */
  private void initialize2(final Builder builder) {

    this.payRecordFragmentMembersInjector = PayRecordFragment_MembersInjector.create(provideApiProvider);

    this.myProfitActivityMembersInjector = MyProfitActivity_MembersInjector.create(provideApiProvider);

    this.profitRecordFragmentMembersInjector =
        ProfitRecordFragment_MembersInjector.create(provideApiProvider);

    this.withdrawalsRecordFragmentMembersInjector =
        WithdrawalsRecordFragment_MembersInjector.create(provideApiProvider);

    // The three profit-detail record fragments (profit, withdrawals and exchange) each get their
    // own injector, all backed by the same Api provider.
    this.exchangeRecordFragmentMembersInjector = ExchangeRecordFragment_MembersInjector.create(provideApiProvider);

    this.duiHUanGemstoneActivityMembersInjector =
        DuiHUanGemstoneActivity_MembersInjector.create(provideApiProvider);

    this.bindProfitAccountActivityMembersInjector =
        BindProfitAccountActivity_MembersInjector.create(provideApiProvider);

    this.dongBiProfitActivityMembersInjector =
        DongBiProfitActivity_MembersInjector.create(provideApiProvider);

    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(provideApiProvider);

    this.invitingFriendsActivityMembersInjector =
        InvitingFriendsActivity_MembersInjector.create(provideApiProvider);

    this.feedBackActivityMembersInjector = FeedBackActivity_MembersInjector.create(provideApiProvider);

    this.feedInfoFragmentMembersInjector = FeedInfoFragment_MembersInjector.create(provideApiProvider);

    this.homeInfoFragmentMembersInjector = HomeInfoFragment_MembersInjector.create(provideApiProvider);

    this.trendsFragmentMembersInjector = TrendsFragment_MembersInjector.create(provideApiProvider);

    this.myRankFragmentMembersInjector = MyRankFragment_MembersInjector.create(provideApiProvider);

    this.phoneBindActivityMembersInjector = PhoneBindActivity_MembersInjector.create(provideApiProvider);

    this.giftRankActivityMembersInjector = GiftRankActivity_MembersInjector.create(provideApiProvider);

    this.likeRankActivityMembersInjector = LikeRankActivity_MembersInjector.create(provideApiProvider);

    this.inviteListActivityMembersInjector =
        InviteListActivity_MembersInjector.create(provideApiProvider);

    this.phoneOldActivityMembersInjector = PhoneOldActivity_MembersInjector.create(provideApiProvider);

    // Dialogs are wired like activities and fragments: the injector needs only the Api provider
    // and sets the dialog's members when inject(MainFilterDialog) is called.
    this.mainFilterDialogMembersInjector = MainFilterDialog_MembersInjector.create(provideApiProvider);

    this.msgLeftFragmentMembersInjector = MsgLeftFragment_MembersInjector.create(provideApiProvider);

    this.msgLikeFragmentMembersInjector = MsgLikeFragment_MembersInjector.create(provideApiProvider);

    this.likeGirlActivityMembersInjector = LikeGirlActivity_MembersInjector.create(provideApiProvider);

    this.invitListActivityMembersInjector = InvitListActivity_MembersInjector.create(provideApiProvider);

    this.visitListActivityMembersInjector = VisitListActivity_MembersInjector.create(provideApiProvider);

    this.lifeDynamicsActivityMembersInjector =
        LifeDynamicsActivity_MembersInjector.create(provideApiProvider);

    this.releaseDynamicsActivityMembersInjector =
        ReleaseDynamicsActivity_MembersInjector.create(provideApiProvider);

    this.missComplaintsActivityMembersInjector =
        MissComplaintsActivity_MembersInjector.create(provideApiProvider);

    this.missSubmitActivityMembersInjector = MissSubmitActivity_MembersInjector.create(provideApiProvider);

    this.complaintActivityMembersInjector = ComplaintActivity_MembersInjector.create(provideApiProvider);

    this.backListActivityMembersInjector = BackListActivity_MembersInjector.create(provideApiProvider);

    this.locationActivityMembersInjector = LocationActivity_MembersInjector.create(provideApiProvider);

    // The splash screen's injector is built eagerly with the rest; the Api itself is still
    // deferred until the first injection resolves the provider.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(provideApiProvider);

    this.aboutUsActivityMembersInjector = AboutUsActivity_MembersInjector.create(provideApiProvider);

    this.userIntroduceActivityMembersInjector =
        UserIntroduceActivity_MembersInjector.create(provideApiProvider);

    this.sendGiftDialogMembersInjector = SendGiftDialog_MembersInjector.create(provideApiProvider);

    this.inviteMeetListFragmentMembersInjector =
        InviteMeetListFragment_MembersInjector.create(provideApiProvider);

    this.chatApplyActivityMembersInjector = ChatApplyActivity_MembersInjector.create(provideApiProvider);

    this.shareInvitDialogMembersInjector = ShareInvitDialog_MembersInjector.create(provideApiProvider);

    this.msgDongFragmentMembersInjector = MsgDongFragment_MembersInjector.create(provideApiProvider);

    this.searchDongActivityMembersInjector = SearchDongActivity_MembersInjector.create(provideApiProvider);

    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(provideApiProvider);

    this.sexInfoActivityMembersInjector = SexInfoActivity_MembersInjector.create(provideApiProvider);

    this.girlGuideActivityMembersInjector = GirlGuideActivity_MembersInjector.create(provideApiProvider);

    this.boyWalletFragmentMembersInjector = BoyWalletFragment_MembersInjector.create(provideApiProvider);

    this.girlWalletFragmentMembersInjector = GirlWalletFragment_MembersInjector.create(provideApiProvider);

    this.lifeDynamicsDetailActivityMembersInjector =
        LifeDynamicsDetailActivity_MembersInjector.create(provideApiProvider);

    this.lifeDynamicsMsgActivityMembersInjector =
        LifeDynamicsMsgActivity_MembersInjector.create(provideApiProvider);

    this.startRankFragmentMembersInjector = StartRankFragment_MembersInjector.create(provideApiProvider);

    this.peiduiMsgActivityMembersInjector = PeiduiMsgActivity_MembersInjector.create(provideApiProvider);

    // MainNewV180Activity and the Main* fragments assigned after it all draw on the one memoized
    // Api of this component.
    this.mainNewV180ActivityMembersInjector = MainNewV180Activity_MembersInjector.create(provideApiProvider);

    this.mainLuFragmentMembersInjector = MainLuFragment_MembersInjector.create(provideApiProvider);

    this.mainLuNearFragmentMembersInjector = MainLuNearFragment_MembersInjector.create(provideApiProvider);

    this.mainMineFragmentMembersInjector = MainMineFragment_MembersInjector.create(provideApiProvider);

    this.mainLuInvitatFragmentMembersInjector =
        MainLuInvitatFragment_MembersInjector.create(provideApiProvider);

    this.mainDynamicsChildFragmentMembersInjector =
        MainDynamicsChildFragment_MembersInjector.create(provideApiProvider);

    this.myRelationFragmentMembersInjector = MyRelationFragment_MembersInjector.create(provideApiProvider);

    this.unConfirmedFragmentMembersInjector = UnConfirmedFragment_MembersInjector.create(provideApiProvider);

    this.lifeDongDynamicsActivityMembersInjector =
        LifeDongDynamicsActivity_MembersInjector.create(provideApiProvider);

    this.memberActivityMembersInjector = MemberActivity_MembersInjector.create(provideApiProvider);

    this.lifeDynamicsGiftActivityMembersInjector =
        LifeDynamicsGiftActivity_MembersInjector.create(provideApiProvider);

    this.userVerifyActivtyMembersInjector = UserVerifyActivty_MembersInjector.create(provideApiProvider);

    this.iDverifyActivityMembersInjector = IDverifyActivity_MembersInjector.create(provideApiProvider);

    this.stuActivityMembersInjector = StuActivity_MembersInjector.create(provideApiProvider);

    this.mainLuRankFragmentMembersInjector = MainLuRankFragment_MembersInjector.create(provideApiProvider);

    this.mainLuNewGirlFragmentMembersInjector =
        MainLuNewGirlFragment_MembersInjector.create(provideApiProvider);

    this.mainDongIndexFragmentMembersInjector =
        MainDongIndexFragment_MembersInjector.create(provideApiProvider);

    this.playVideoActivityMembersInjector = PlayVideoActivity_MembersInjector.create(provideApiProvider);

    this.chooseMeetActivityMembersInjector = ChooseMeetActivity_MembersInjector.create(provideApiProvider);

    this.mainLuHomeV211FragmentMembersInjector =
        MainLuHomeV211Fragment_MembersInjector.create(provideApiProvider);

    this.privacySetActivityMembersInjector = PrivacySetActivity_MembersInjector.create(provideApiProvider);

    this.videoPriceActivityMembersInjector = VideoPriceActivity_MembersInjector.create(provideApiProvider);

    this.mainFollowFragmentMembersInjector = MainFollowFragment_MembersInjector.create(provideApiProvider);

    this.editEliteInfoFragmentMembersInjector =
        EditEliteInfoFragment_MembersInjector.create(provideApiProvider);

    this.editElitePriceFragmentMembersInjector =
        EditElitePriceFragment_MembersInjector.create(provideApiProvider);

    this.userVideoActMembersInjector = UserVideoAct_MembersInjector.create(provideApiProvider);

    this.userPictureActMembersInjector = UserPictureAct_MembersInjector.create(provideApiProvider);

    this.userVoiceActMembersInjector = UserVoiceAct_MembersInjector.create(provideApiProvider);

    // Last assignment; once it runs every injector field is non-null, which the inject methods
    // below rely on, since none of them checks its field.
    this.mainNewPersonFragmentMembersInjector =
        MainNewPersonFragment_MembersInjector.create(provideApiProvider);
  }

  /**
   * The first call builds the Api through the OkHttp client bridge and the module, then stores it.
   * Every later call, and every injector in this component, returns that same object.
   */
  @Override
  public Api getApi() {
    return provideApiProvider.get();
  }

  /**
   * The only code in this class that resolves the ApiCache, so its first call is also the first
   * read of the cache client from the ApplicationComponent.
   */
  @Override
  public ApiCache getApiCache() {
    return provideApiCacheProvider.get();
  }

  /**
   * Sets the act's injectable members from the memoized Api; calling it again on the same object
   * assigns the same instance again.
   */
  @Override
  public void inject(SendAccostedGiftAct act) {
    sendAccostedGiftActMembersInjector.injectMembers(act);
  }

  /**
   * Resolves provideApiProvider during this call, so if nothing has requested the Api yet, it is
   * built here.
   */
  @Override
  public void inject(RedPackageShowAct act) {
    redPackageShowActMembersInjector.injectMembers(act);
  }

  @Override
  public void inject(addProgramAct act) {
    addProgramActMembersInjector.injectMembers(act);
  }

  @Override
  public void inject(SelectProgramAct act) {
    selectProgramActMembersInjector.injectMembers(act);
  }

  /**
   * Fragments are injected the same way as activities; this one gets the same Api instance as the
   * screens injected from this component.
   */
  @Override
  public void inject(MainNearPersonTuiFragment mainNearPersonTuiFragment) {
    mainNearPersonTuiFragmentMembersInjector.injectMembers(mainNearPersonTuiFragment);
  }

  @Override
  public void inject(MainNearPersonFragment mainNearPersonFragment) {
    mainNearPersonFragmentMembersInjector.injectMembers(mainNearPersonFragment);
  }

  @Override
  public void inject(MainNearDynamicsChildFragment mainNearDynamicsChildFragment) {
    mainNearDynamicsChildFragmentMembersInjector.injectMembers(mainNearDynamicsChildFragment);
  }

  @Override
  public void inject(VideoVerifyActivity videoVerifyActivity) {
    videoVerifyActivityMembersInjector.injectMembers(videoVerifyActivity);
  }

  @Override
  public void inject(MoneyProfitActivity moneyProfitActivity) {
    moneyProfitActivityMembersInjector.injectMembers(moneyProfitActivity);
  }

  @Override
  public void inject(JobListAct jobListAct) {
    jobListActMembersInjector.injectMembers(jobListAct);
  }

  @Override
  public void inject(ProfessionNewActivity professionNewActivity) {
    professionNewActivityMembersInjector.injectMembers(professionNewActivity);
  }

  @Override
  public void inject(InivitePosterShareAct inivitePosterShareAct) {
    inivitePosterShareActMembersInjector.injectMembers(inivitePosterShareAct);
  }

  @Override
  public void inject(MyChannelAct myChannelAct) {
    myChannelActMembersInjector.injectMembers(myChannelAct);
  }

  @Override
  public void inject(EarningsDetailsAct earningsDetailsAct) {
    earningsDetailsActMembersInjector.injectMembers(earningsDetailsAct);
  }

  @Override
  public void inject(IndexSearchAct indexSearchAct) {
    indexSearchActMembersInjector.injectMembers(indexSearchAct);
  }

  @Override
  public void inject(IniviteNewManAct iniviteNewManAct) {
    iniviteNewManActMembersInjector.injectMembers(iniviteNewManAct);
  }

  @Override
  public void inject(MyNewWalletAct myNewWalletAct) {
    myNewWalletActMembersInjector.injectMembers(myNewWalletAct);
  }

  @Override
  public void inject(InvitationCodeAct invitationCodeAct) {
    invitationCodeActMembersInjector.injectMembers(invitationCodeAct);
  }

  /**
   * The parameter is spelled actvity, as in several methods below; only the type decides which
   * injector runs.
   */
  @Override
  public void inject(ServiceUrlActivity actvity) {
    serviceUrlActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(UserMoreInfoAct userMoreInfoAct) {
    userMoreInfoActMembersInjector.injectMembers(userMoreInfoAct);
  }

  /**
   * Same single-provider delegation; the DuiHUanFromParnterActivity type name is used as declared.
   */
  @Override
  public void inject(DuiHUanFromParnterActivity activity) {
    duiHUanFromParnterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PartnerInfoActivity actvity) {
    partnerInfoActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(MyInviteListFragment fragment) {
    myInviteListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyRewardFragment fragment) {
    myRewardFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewFriendListAct actvity) {
    newFriendListActMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(NewmemberActivity actvity) {
    newmemberActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(UserSignAct act) {
    userSignActMembersInjector.injectMembers(act);
  }

  @Override
  public void inject(EditUserInfoAct act) {
    editUserInfoActMembersInjector.injectMembers(act);
  }

  /**
   * InviteInfoAct has no injector field. MembersInjectors.noOp() returns without touching the
   * object, so this call gives the act nothing from the graph and builds no Api.
   */
  @Override
  public void inject(InviteInfoAct act) {
    MembersInjectors.<InviteInfoAct>noOp().injectMembers(act);
  }

  @Override
  public void inject(MyCarActivity myCarActivity) {
    myCarActivityMembersInjector.injectMembers(myCarActivity);
  }

  @Override
  public void inject(ProfessionActivity professionActivity) {
    professionActivityMembersInjector.injectMembers(professionActivity);
  }

  @Override
  public void inject(UserXinxiangAct userXinxiangAct) {
    userXinxiangActMembersInjector.injectMembers(userXinxiangAct);
  }

  @Override
  public void inject(NewUserdatafragment fragment) {
    newUserdatafragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MainHotFragment mainHotFragment) {
    mainHotFragmentMembersInjector.injectMembers(mainHotFragment);
  }

  @Override
  public void inject(NewEvaluateActivity actvity) {
    newEvaluateActivityMembersInjector.injectMembers(actvity);
  }

  /**
   * Resolves loginPresentProvider during this call, so a LoginPresent, and through its injector
   * possibly the Api, is created now rather than when the component was built.
   */
  @Override
  public void inject(Login2Activity login2Activity) {
    login2ActivityMembersInjector.injectMembers(login2Activity);
  }

  /**
   * The SexPresent is created at injection time and receives the Context from the module, not from
   * this activity.
   */
  @Override
  public void inject(SexActivity activity) {
    sexActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The PlaybackPresent factory runs here; PlaybackActivity has no direct Api field set by this
   * component.
   */
  @Override
  public void inject(PlaybackActivity activity) {
    playbackActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets both the presenter and the Api; the presenter's own Api member receives the same memoized
   * instance the activity gets.
   */
  @Override
  public void inject(RechargeActivity rechargeActivity) {
    rechargeActivityMembersInjector.injectMembers(rechargeActivity);
  }

  /**
   * Two providers resolve during this call, the EditInfoPresent factory first in creation order
   * and then the memoized Api.
   */
  @Override
  public void inject(EditInfoActivity editInfoActivity) {
    editInfoActivityMembersInjector.injectMembers(editInfoActivity);
  }

  /**
   * Same presenter provider as Login2Activity, but this call makes its own get(), so the two
   * screens do not receive a shared presenter object from this component.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * Injects a HomeCourtPresent plus the Api; the parameter is named actvity, as elsewhere.
   */
  @Override
  public void inject(HomeCourtActvity actvity) {
    homeCourtActvityMembersInjector.injectMembers(actvity);
  }

  /**
   * Presenter only: the DianPuListPresent carries the Api into this activity.
   */
  @Override
  public void inject(DianPuListActivity dianPuListActivity) {
    dianPuListActivityMembersInjector.injectMembers(dianPuListActivity);
  }

  /**
   * Draws an EditFragmentPresent from the provider that UserDataFragment also uses; each call asks
   * the factory separately.
   */
  @Override
  public void inject(UserEditInfoFragment userEditInfoFragment) {
    userEditInfoFragmentMembersInjector.injectMembers(userEditInfoFragment);
  }

  /**
   * TagActivity receives a TagPresent created at this point and no direct Api.
   */
  @Override
  public void inject(TagActivity tagActivity) {
    tagActivityMembersInjector.injectMembers(tagActivity);
  }

  /**
   * The presenter and the Api both resolve now; the Api is the instance already stored if anything
   * in this component requested it earlier.
   */
  @Override
  public void inject(UserVideoFragment fragment) {
    userVideoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShowVideoFragment fragment) {
    showVideoFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses the same EditFragmentPresent provider as UserEditInfoFragment, plus the Api.
   */
  @Override
  public void inject(UserDataFragment fragment) {
    userDataFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShowMainActivity2 showMainActivity2) {
    showMainActivity2MembersInjector.injectMembers(showMainActivity2);
  }

  @Override
  public void inject(ChangeNicknameActivity activity) {
    changeNicknameActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LikeBillFragment fragment) {
    likeBillFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GiftBillFragment fragment) {
    giftBillFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BoySeeGirlHomeActivity activity) {
    boySeeGirlHomeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Sets a GirlSeeBoyPresent and the Api on the activity, both resolved during this call.
   */
  @Override
  public void inject(GirlSeeBoyInfoActivity activity) {
    girlSeeBoyInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MetTimeSetActivity activity) {
    metTimeSetActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Receives a JianMianMsgPresent only; YaoYueDetailedActivity is injected from the same provider.
   */
  @Override
  public void inject(JianMianDetailedActivity activity) {
    jianMianDetailedActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GirlHomeListActivity actvity) {
    girlHomeListActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(ToMeetFragment fragment) {
    toMeetFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HaveMetFragment fragment) {
    haveMetFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CannelMetFragment fragment) {
    cannelMetFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CancelMetActivity actvity) {
    cancelMetActivityMembersInjector.injectMembers(actvity);
  }

  /**
   * MessageActivity has no injector field; the no-op injector leaves every member as it was.
   */
  @Override
  public void inject(MessageActivity messageActivity) {
    MembersInjectors.<MessageActivity>noOp().injectMembers(messageActivity);
  }

  @Override
  public void inject(ZhuChangMsgActivity activity) {
    zhuChangMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(YaoYueMsgActivity activity) {
    yaoYueMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(JianMianMsgActivity activity) {
    jianMianMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(XitongMsgActivity activity) {
    xitongMsgActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same JianMianMsgPresent provider as JianMianDetailedActivity, so the two screens are handed
   * the same presenter type through separate get() calls.
   */
  @Override
  public void inject(YaoYueDetailedActivity activity) {
    yaoYueDetailedActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SeeGirlListActivity activity) {
    seeGirlListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EvaluateActivity activity) {
    evaluateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Wallet screens and the bill and record fragments below all receive the Api from one provider,
   * so within a component they talk through one Api object.
   */
  @Override
  public void inject(MyWalletActivity activity) {
    myWalletActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RechargeRecordFragment fragment) {
    rechargeRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PayRecordFragment fragment) {
    payRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyProfitActivity activity) {
    myProfitActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProfitRecordFragment fragment) {
    profitRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WithdrawalsRecordFragment fragment) {
    withdrawalsRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExchangeRecordFragment fragment) {
    exchangeRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DuiHUanGemstoneActivity activity) {
    duiHUanGemstoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindProfitAccountActivity activity) {
    bindProfitAccountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DongBiProfitActivity activity) {
    dongBiProfitActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(InvitingFriendsActivity activity) {
    invitingFriendsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    feedBackActivityMembersInjector.injectMembers(feedBackActivity);
  }

  @Override
  public void inject(FeedInfoFragment fragment) {
    feedInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeInfoFragment fragment) {
    homeInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TrendsFragment fragment) {
    trendsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyRankFragment fragment) {
    myRankFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PhoneBindActivity activity) {
    phoneBindActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GiftRankActivity giftRankActivity) {
    giftRankActivityMembersInjector.injectMembers(giftRankActivity);
  }

  @Override
  public void inject(LikeRankActivity likeRankActivity) {
    likeRankActivityMembersInjector.injectMembers(likeRankActivity);
  }

  @Override
  public void inject(InviteListActivity actvity) {
    inviteListActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(PhoneOldActivity activity) {
    phoneOldActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Dialogs go through the same delegation: the injector sets the dialog's Api member from the
   * memoized provider.
   */
  @Override
  public void inject(MainFilterDialog dialog) {
    mainFilterDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(MsgLeftFragment fragment) {
    msgLeftFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MsgLikeFragment fragment) {
    msgLikeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LikeGirlActivity actvity) {
    likeGirlActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(InvitListActivity actvity) {
    invitListActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(VisitListActivity actvity) {
    visitListActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(LifeDynamicsActivity activity) {
    lifeDynamicsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReleaseDynamicsActivity activity) {
    releaseDynamicsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MissComplaintsActivity activity) {
    missComplaintsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MissSubmitActivity activity) {
    missSubmitActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ComplaintActivity activity) {
    complaintActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BackListActivity backListActivity) {
    backListActivityMembersInjector.injectMembers(backListActivity);
  }

  @Override
  public void inject(LocationActivity activity) {
    locationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injecting the splash screen is often the first call that resolves the Api, and in that case
   * this call triggers the OkHttp client fetch and the Api build.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutUsActivity actvity) {
    aboutUsActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(UserIntroduceActivity activity) {
    userIntroduceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * SendGiftDialog gets the shared Api; ShareInvitDialog and MainFilterDialog are wired the same
   * way.
   */
  @Override
  public void inject(SendGiftDialog dialog) {
    sendGiftDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(InviteMeetListFragment fragment) {
    inviteMeetListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChatApplyActivity actvity) {
    chatApplyActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(ShareInvitDialog dialog) {
    shareInvitDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(MsgDongFragment fragment) {
    msgDongFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchDongActivity activity) {
    searchDongActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    guideActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SexInfoActivity activity) {
    sexInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GirlGuideActivity activity) {
    girlGuideActivityMembersInjector.injectMembers(activity);
  }

  /**
   * BoyGuideBoxActivity has no injector field; noOp() leaves the activity unchanged and resolves
   * no provider.
   */
  @Override
  public void inject(BoyGuideBoxActivity boyGuideBoxActivity) {
    MembersInjectors.<BoyGuideBoxActivity>noOp().injectMembers(boyGuideBoxActivity);
  }

  /**
   * GiftListActivity takes the no-op path, so this call neither creates an Api nor touches the
   * activity.
   */
  @Override
  public void inject(GiftListActivity giftListActivity) {
    MembersInjectors.<GiftListActivity>noOp().injectMembers(giftListActivity);
  }

  @Override
  public void inject(BoyWalletFragment fragment) {
    boyWalletFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GirlWalletFragment fragment) {
    girlWalletFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LifeDynamicsDetailActivity activity) {
    lifeDynamicsDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LifeDynamicsMsgActivity activity) {
    lifeDynamicsMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartRankFragment fragment) {
    startRankFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PeiduiMsgActivity activity) {
    peiduiMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainNewV180Activity mainNewV180Activity) {
    mainNewV180ActivityMembersInjector.injectMembers(mainNewV180Activity);
  }

  @Override
  public void inject(MainLuFragment mainLuFragment) {
    mainLuFragmentMembersInjector.injectMembers(mainLuFragment);
  }

  @Override
  public void inject(MainLuNearFragment mainLuNearFragment) {
    mainLuNearFragmentMembersInjector.injectMembers(mainLuNearFragment);
  }

  @Override
  public void inject(MainMineFragment mainMineFragment) {
    mainMineFragmentMembersInjector.injectMembers(mainMineFragment);
  }

  /**
   * MainMsgFragment has no injector field here; the call exists so that ActivityComponent's
   * inject(MainMsgFragment) is implemented, and it sets nothing.
   */
  @Override
  public void inject(MainMsgFragment mainMsgFragment) {
    MembersInjectors.<MainMsgFragment>noOp().injectMembers(mainMsgFragment);
  }

  @Override
  public void inject(MainLuInvitatFragment mainLuInvitatFragment) {
    mainLuInvitatFragmentMembersInjector.injectMembers(mainLuInvitatFragment);
  }

  /**
   * MyRelationActivity is injected as a no-op, while MyRelationFragment below gets a real Api
   * injector.
   */
  @Override
  public void inject(MyRelationActivity myRelationActivity) {
    MembersInjectors.<MyRelationActivity>noOp().injectMembers(myRelationActivity);
  }

  @Override
  public void inject(MainDynamicsChildFragment mainDynamicsChildFragment) {
    mainDynamicsChildFragmentMembersInjector.injectMembers(mainDynamicsChildFragment);
  }

  @Override
  public void inject(MyRelationFragment myRelationFragment) {
    myRelationFragmentMembersInjector.injectMembers(myRelationFragment);
  }

  @Override
  public void inject(UnConfirmedFragment unConfirmedFragment) {
    unConfirmedFragmentMembersInjector.injectMembers(unConfirmedFragment);
  }

  @Override
  public void inject(LifeDongDynamicsActivity activity) {
    lifeDongDynamicsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MeetWayDialog takes the no-op path, unlike the other dialogs in this class, which receive the
   * Api.
   */
  @Override
  public void inject(MeetWayDialog meetWayDialog) {
    MembersInjectors.<MeetWayDialog>noOp().injectMembers(meetWayDialog);
  }

  @Override
  public void inject(MemberActivity actvity) {
    memberActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(LifeDynamicsGiftActivity activity) {
    lifeDynamicsGiftActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserVerifyActivty activty) {
    userVerifyActivtyMembersInjector.injectMembers(activty);
  }

  @Override
  public void inject(IDverifyActivity activity) {
    iDverifyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StuActivity activity) {
    stuActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainLuRankFragment mainLuRankFragment) {
    mainLuRankFragmentMembersInjector.injectMembers(mainLuRankFragment);
  }

  @Override
  public void inject(MainLuNewGirlFragment mainLuNewGirlFragment) {
    mainLuNewGirlFragmentMembersInjector.injectMembers(mainLuNewGirlFragment);
  }

  /**
   * MainDongFragment has no injector field; noOp() leaves it unchanged, while
   * MainDongIndexFragment below is injected with the Api.
   */
  @Override
  public void inject(MainDongFragment mainDongFragment) {
    MembersInjectors.<MainDongFragment>noOp().injectMembers(mainDongFragment);
  }

  @Override
  public void inject(MainDongIndexFragment mainDongIndexFragment) {
    mainDongIndexFragmentMembersInjector.injectMembers(mainDongIndexFragment);
  }

  /**
   * MainDongDefaultFragment is also a no-op injection; this call resolves nothing in the graph.
   */
  @Override
  public void inject(MainDongDefaultFragment mainDongDefaultFragment) {
    MembersInjectors.<MainDongDefaultFragment>noOp().injectMembers(mainDongDefaultFragment);
  }

  @Override
  public void inject(PlayVideoActivity actvity) {
    playVideoActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(ChooseMeetActivity actvity) {
    chooseMeetActivityMembersInjector.injectMembers(actvity);
  }

  @Override
  public void inject(MainLuHomeV211Fragment mainLuHomeV211Fragment) {
    mainLuHomeV211FragmentMembersInjector.injectMembers(mainLuHomeV211Fragment);
  }

  @Override
  public void inject(PrivacySetActivity activity) {
    privacySetActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoPriceActivity activity) {
    videoPriceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainFollowFragment fragment) {
    mainFollowFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * EditEliteInfoAct is a no-op injection; its two fragments, EditEliteInfoFragment and
   * EditElitePriceFragment, do receive the Api.
   */
  @Override
  public void inject(EditEliteInfoAct editEliteInfoAct) {
    MembersInjectors.<EditEliteInfoAct>noOp().injectMembers(editEliteInfoAct);
  }

  @Override
  public void inject(EditEliteInfoFragment fragment) {
    editEliteInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EditElitePriceFragment fragment) {
    editElitePriceFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserVideoAct act) {
    userVideoActMembersInjector.injectMembers(act);
  }

  @Override
  public void inject(UserPictureAct act) {
    userPictureActMembersInjector.injectMembers(act);
  }

  @Override
  public void inject(UserVoiceAct act) {
    userVoiceActMembersInjector.injectMembers(act);
  }

  /**
   * Last delegation; like every inject method with an injector field, it relies on initialize2
   * having assigned that field during construction.
   */
  @Override
  public void inject(MainNewPersonFragment fragment) {
    mainNewPersonFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two inputs the constructor reads. It is the only way to obtain a
   * DaggerActivityComponent, since both its own constructor and the component's constructor are
   * private.
   */
  public static final class Builder {
    /**
     * Read by the Context, Api and ApiCache factories when the component is constructed; it must
     * be set before build().
     */
    private ActivityModule activityModule;

    /**
     * Source of both OkHttpClient bindings; the two anonymous factories copy this reference while
     * the constructor runs.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Returns the ActivityComponent interface. The checks run in order, so with neither input set
     * the exception names ActivityModule, and with only the module set it names
     * ApplicationComponent.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Both fields are known to be non-null past the checks, which the anonymous client factories
      // rely on when they copy applicationComponent.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build(); a second
     * call replaces the earlier module, and returning this allows chained calls.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rules as activityModule(...): null fails here, and the last value set before build() is
     * the one the component uses.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
