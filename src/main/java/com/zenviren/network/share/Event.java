/*
 * Collects small message types as static nested classes of Event, each holding only the data one
 * notification needs. Many have no fields at all and carry meaning by their class alone. Most
 * expose public fields that are set by a constructor or assigned afterwards. None has behaviour
 * beyond storing values, and several store a caller's list or object reference directly.
 */
package com.zenviren.network.share;

import com.zenviren.network.response.bean.CheckOther;
import com.zenviren.network.response.bean.MomentsBean;
import com.zenviren.network.response.data.DianPuData;
import com.zenviren.network.response.data.GirlMainData;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class Event {
  //选择哪一个节目 1-多人聊天节目，2-聊天节目，3-新闻女郎，4-原创舞台
  public static class SelectProgam{
    /**
     * No constructor sets these, so both are assigned after creation; id starts at 0, outside the
     * numbering listed above.
     */
    public int id;
    public String name;
  }

  public static class ConditionEvent{
    /**
     * is_verity is 0 unless reassigned; sex also starts at 0, and city and from start at null.
     */
    public int is_verity = 0;
    public int sex;
    public String city;
    public String from;
  }

  public static class StopVoice{
    public String from;

    public StopVoice(String from){
      this.from = from;
    }
  }

  public static class MsgCount {
    public int count;
  }

  public static class FriendCount {
    public int count;
  }

  public static class ServiceAuth {
    /**
     * ids is reachable only through its accessors, while content is public and also has accessors,
     * so it can be set either way.
     */
    private String ids;

    public String content;

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public String getIds() {
      return ids;
    }

    public void setIds(String ids) {
      this.ids = ids;
    }
  }

  public static class RefreshChannel {
    public RefreshChannel(String channel){

    }
  }

  public static class UpLoadRecord {
    public UpLoadRecord(String msgid) {
      this.msgid = msgid;
    }
    public String msgid;
  }

  public static class XingZuo {
    public XingZuo(String s){
      this.s = s;
    }
    public String s;
  }

  public static class StartRank {
    public int type;
    public StartRank(int type) {
      this.type = type;
    }
  }


  public static class HomeGiftRed{
    public int size;

    public HomeGiftRed(int size){
      this.size = size;
    }
  }

  public static class MainHaogan {

  }

  public static class Follow {
    /**
     * isFollowRefresh is not a constructor argument; it starts false and must be set afterwards
     * when needed.
     */
    public Follow(String id,int isFollow){
      this.isFollow = isFollow;
      this.id = id;
    }
    public int isFollow;
    public boolean isFollowRefresh;
    public String id;
  }


  public static class PicList {
    /**
     * Holds the caller's list of LocalMedia directly; no copy or null check is made.
     */
    public PicList(List<LocalMedia> data){
      this.data = data;
    }
    public List<LocalMedia> data;
  }

  public static class MainMsg{

    /**
     * Both values are stored as passed; RelationMsg below has the same shape but also defines
     * codes for type.
     */
    public int type;
    public int msg;
    public MainMsg(int type, int msg){
      this.type = type;
      this.msg = msg;
    }
  }


  public static class RelationMsg{
    /**
     * Codes meant for type; the constructor stores any int and does not check it against them.
     */
    public static final int RELATION_DONG = 1001;
    public static final int RELATION_FOCUS = 1002;
    public static final int RELATION_FANS = 1003;
    public int type;
    public int msg;
    public RelationMsg(int type, int msg){
      this.type = type;
      this.msg = msg;
    }
  }


  public static class Del {

    /**
     * pos is stored as given; nothing checks it against any list size.
     */
    public Del(int pos) {
      this.pos = pos;
    }

    public int pos;
  }
  public static class Zan{
    public int pos;
    public MomentsBean bean;

    /**
     * Stores the given bean reference itself, not a copy, so sender and receiver share one
     * MomentsBean.
     */
    public Zan(int pos, MomentsBean bean) {
      this.pos = pos;
      this.bean = bean;
    }
  }
  public static class MeetType{
    public String meetType;
    public MeetType(String type){
      this.meetType = type;
    }
  }

  public static class Gift {
    public Gift(String url){
      this.big_icon = url;
    }
    public String big_icon;
  }

  public static class BoyGuide{
    /**
     * Private with only a getter, so the step is fixed once the object is constructed.
     */
    private int step;

    public int getStep() {
      return step;
    }

    public BoyGuide(int step) {
      this.step = step;

    }
  }
  public static class DelChatLu{

  }

  public static class NexusEvent{

  }



  public static class UpOrDown{
    public UpOrDown(boolean up){
      this.up = up;
    }
    public boolean up;
  }
  public static class MallUserId{
    public MallUserId(String userId){
      this.user_id = userId;
    }
    public String user_id;
  }
  public static class ChangInfos{
    public ChangInfos(String info ,int clazz){
      this.info = info;
      this.clazz = clazz;
    }
    public String info;
    public int clazz;
  }


  public static class SwitchFaceEvent {

  }

  public static class LocationEvent{

  }

  public static class RefreshMoment{

  }

  public static class LocationTip{

  }
  public static class ExitToLogin {

  }
  public static  class EventCheckOther{//个人主页请求
    public  EventCheckOther(CheckOther checkOther){
      this.checkOther=checkOther;
    }
    public CheckOther checkOther;
  }
  public static  class HomeStatus {//申请获取豪华车状态 2，审核中，1 成功，3 拒绝
    public HomeStatus (int status) {
      this.status = status;
    }
    /**
     * mall_id has a setter but status does not, so status is fixed by the constructor and its
     * initial 0 is always replaced.
     */
    private String mall_id;
    private int status = 0;
    public String getMall_id() {
      return mall_id;
    }

    public void setMall_id(String mall_id) {
      this.mall_id = mall_id;
    }

    public int getStatus() {
      return status;
    }
  }
  public static class RfreshMyInfo {

  }

  public static class MsgTipMain {

  }

  public static class RfreshUserVideo {

  }
  public static class RfreshEditVideo {

  }
  public static class RfreshBoyMain {
    public RfreshBoyMain(GirlMainData item) {
      this.item = item;
    }
    public GirlMainData item;
  }

  public static class RfreshMetMsg {

  }

  public static class CompleteMet {//男士完成约见

  }

  public static class ComfirlMet {

  }

  public static class CancelMet {//约见

  }

  public static class   GiftBillRefresh{

  }
  public static class   ReviewRefresh{

  }



  public static class PlaceTagS{
    /**
     * Keeps the caller's list, not a copy; the other tag classes below do the same, so later
     * changes to the list show through.
     */
    public PlaceTagS(List<String> tags){
      this.tags = tags;
    }
    public List<String> tags;
  }

  public static class PetTagS{
    public PetTagS(List<String> tags){
      this.tags = tags;
    }
    public List<String> tags;
  }

  public static class  MovieTagS{
    public MovieTagS(List<String> tags){
      this.tags = tags;
    }
    public List<String> tags;
  }

  public static class GameTagS{
    public GameTagS(List<String> tags){
      this.tags = tags;
    }
    public List<String> tags;
  }

  public static class MusicTagS{
    public MusicTagS(List<String> tags){
      this.tags = tags;
    }
    public List<String> tags;
  }

  public static class AddLikeTag{
    public AddLikeTag(String tag){
      this.tag = tag;
    }
    public String tag;
  }

  public static class FoodTagS{
    public FoodTagS(List<String> tags){
      this.tags = tags;
    }
    public List<String> tags;
  }

  public static class SendDianPu{

    public DianPuData data;

    public SendDianPu(DianPuData data){
      this.data = data;
    }


  }

  public static class wxPayCallBack{
    /**
     * errCode is passed through unchanged; this class does not interpret it.
     */
    public wxPayCallBack(int errCode){
      this.errCode = errCode;
    }
    public int errCode;
  }

  public static class SelectCollege{
    public SelectCollege(String collegeName){
      this.collegeName = collegeName;
    }
    public String collegeName;
  }
  
  /**
   * Same shape as SelectCollege but a separate class, so the two can be told apart by type.
   */
  public static class SelectInfoCollege{
    public SelectInfoCollege (String collegeName){
      this.collegeName = collegeName;
    }
    public String collegeName;
  }
}
