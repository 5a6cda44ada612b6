/*
 * Maps Android layout resource ids to data-binding classes and back. A static SparseIntArray turns
 * each R.layout id into a local slot from 1 to 197. getDataBinder looks up that slot, requires the
 * root view's tag to be exactly "layout/<name>_0" for that layout, and constructs the matching
 * ViewDataBinding; it throws on a null or different tag and returns null for ids it does not know.
 * getLayoutId turns such a tag back into an R.layout id by reflection, convertBrIdToString finds a
 * BR field name by value, and collectDependencies hands the caller one more mapper to consult. The
 * only shared state is the lookup table, filled once in the static initializer before any method
 * can run.
 */
package com.valsarex.coach;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.binding.ActivityChangeCourseTimeBinding2;
import com.valsarex.coach.binding.ActivityLeaveBinding;
import com.valsarex.coach.binding.AddMusicBindingImpl;
import com.valsarex.coach.binding.AppliedCoachesBinding2;
import com.valsarex.coach.binding.AppointDetailBinding;
import com.valsarex.coach.binding.AppointedMemberAvatarBinding;
import com.valsarex.coach.binding.AppointedMemberItemBinding2;
import com.valsarex.coach.binding.AppointmentItemBinding2;
import com.valsarex.coach.binding.AppointmentItemBinding4;
import com.valsarex.coach.binding.AppointmentItemBinding6;
import com.valsarex.coach.binding.AVMeetingBindingImpl;
import com.valsarex.coach.binding.CallUserBinding;
import com.valsarex.coach.binding.CalendarBindingImpl;
import com.valsarex.coach.binding.CalendarScheduleBindingImpl;
import com.valsarex.coach.binding.CertificationBinding;
import com.valsarex.coach.binding.ChangeInfoBinding;
import com.valsarex.coach.binding.ChildItemBinding2;
import com.valsarex.coach.binding.CloudAccountBinding;
import com.valsarex.coach.binding.CodeInputBinding;
import com.valsarex.coach.binding.CoachApplyBinding;
import com.valsarex.coach.binding.CoachEnterBinding;
import com.valsarex.coach.binding.CoachStatusBindingImpl;
import com.valsarex.coach.binding.CourseRankBindingImpl;
import com.valsarex.coach.binding.CourseRankItemBinding;
import com.valsarex.coach.binding.CourseRankListBinding2;
import com.valsarex.coach.binding.CourseTitleBinding;
import com.valsarex.coach.binding.CoverProgressBinding;
import com.valsarex.coach.binding.CreateMyMusicBinding2;
import com.valsarex.coach.binding.DialogMediaOptionsBinding;
import com.valsarex.coach.binding.DotBindingImpl;
import com.valsarex.coach.binding.EditTextDialogBinding;
import com.valsarex.coach.binding.EmptyLinearBinding;
import com.valsarex.coach.binding.EmptyLinearBinding2;
import com.valsarex.coach.binding.EmptyRecyclerBinding2;
import com.valsarex.coach.binding.EmptyViewBinding;
import com.valsarex.coach.binding.FeedbackBindingImpl;
import com.valsarex.coach.binding.FilterDialogBinding;
import com.valsarex.coach.binding.FrameBinding;
import com.valsarex.coach.binding.FrameTextBinding;
import com.valsarex.coach.binding.GoodsDetailBinding;
import com.valsarex.coach.binding.GoodsTypeBinding;
import com.valsarex.coach.binding.GrabOrderBinding2;
import com.valsarex.coach.binding.HomePageBinding;
import com.valsarex.coach.binding.ImageTextItemBinding;
import com.valsarex.coach.binding.ImageBinding;
import com.valsarex.coach.binding.ImageFrameBindingImpl;
import com.valsarex.coach.binding.ImageItemBindingImpl;
import com.valsarex.coach.binding.ImageViewBindingImpl;
import com.valsarex.coach.binding.IncomeDetailBindingImpl;
import com.valsarex.coach.binding.IncomeDetailItemBindingImpl;
import com.valsarex.coach.binding.IncomeOverviewBinding2;
import com.valsarex.coach.binding.ItemActionBinding;
import com.valsarex.coach.binding.ItemClickBinding;
import com.valsarex.coach.binding.ItemClickBinding2;
import com.valsarex.coach.binding.ItemCommentBinding;
import com.valsarex.coach.binding.ItemFrameTextBinding;
import com.valsarex.coach.binding.ItemIconTextBinding;
import com.valsarex.coach.binding.ItemImageGridBinding;
import com.valsarex.coach.binding.ItemLabelBinding2;
import com.valsarex.coach.binding.ItemMediaActionsBinding;
import com.valsarex.coach.binding.ItemMusicListBinding;
import com.valsarex.coach.binding.ItemMyMusicListBinding;
import com.valsarex.coach.binding.ItemPhotoBinding;
import com.valsarex.coach.binding.ItemPhotoImageBinding;
import com.valsarex.coach.binding.ItemProductBindingImpl;
import com.valsarex.coach.binding.ItemScheduleBinding;
import com.valsarex.coach.binding.ItemSelectBinding;
import com.valsarex.coach.binding.ItemSelectableTextBinding;
import com.valsarex.coach.binding.ItemTrainDetailBinding;
import com.valsarex.coach.binding.LabelValueBindingImpl;
import com.valsarex.coach.binding.LeaveByCourseBinding;
import com.valsarex.coach.binding.LeaveByDateBinding2;
import com.valsarex.coach.binding.LeaveFragBinding;
import com.valsarex.coach.binding.LeaveRecordBinding2;
import com.valsarex.coach.binding.LeaveRecordItemBinding;
import com.valsarex.coach.binding.ListBinding;
import com.valsarex.coach.binding.LocationItemBinding;
import com.valsarex.coach.binding.LoginBinding2;
import com.valsarex.coach.binding.MainBindingImpl;
import com.valsarex.coach.binding.MapBinding;
import com.valsarex.coach.binding.MarketItemBinding;
import com.valsarex.coach.binding.MediaBindingImpl;
import com.valsarex.coach.binding.MediaClickBinding;
import com.valsarex.coach.binding.MediaCoverBinding;
import com.valsarex.coach.binding.MediaDetailBinding2;
import com.valsarex.coach.binding.MediaItemBinding3;
import com.valsarex.coach.binding.MediaItemBinding5;
import com.valsarex.coach.binding.MediaItemBindingImpl;
import com.valsarex.coach.binding.MediaItemBindingImpl2;
import com.valsarex.coach.binding.MediaTypeListBinding;
import com.valsarex.coach.binding.MeetingUserManageBindingImpl;
import com.valsarex.coach.binding.MessageItemBinding;
import com.valsarex.coach.binding.MineBinding2;
import com.valsarex.coach.binding.MineItemBinding2;
import com.valsarex.coach.binding.MineItemBinding4;
import com.valsarex.coach.binding.MineItemBindingImpl;
import com.valsarex.coach.binding.MineTextBinding;
import com.valsarex.coach.binding.MixMusicItemBindingImpl;
import com.valsarex.coach.binding.MusicDownloadBindingImpl;
import com.valsarex.coach.binding.MusicOperateBinding2;
import com.valsarex.coach.binding.MuteSettingBinding;
import com.valsarex.coach.binding.MyMusicBinding;
import com.valsarex.coach.binding.MyMusicListBinding2;
import com.valsarex.coach.binding.MyMusicListBinding3;
import com.valsarex.coach.binding.NoticeItemBinding;
import com.valsarex.coach.binding.OnItemClickLayoutBindingImpl;
import com.valsarex.coach.binding.OrderDetailBinding;
import com.valsarex.coach.binding.OrderItemBinding2;
import com.valsarex.coach.binding.OrderPayBinding;
import com.valsarex.coach.binding.OrderPayBinding2;
import com.valsarex.coach.binding.PayBinding2;
import com.valsarex.coach.binding.PayFragmentBinding;
import com.valsarex.coach.binding.PdfViewBindingImpl;
import com.valsarex.coach.binding.PhotoBinding;
import com.valsarex.coach.binding.PhotoPickBinding;
import com.valsarex.coach.binding.PhotoPreviewBinding2;
import com.valsarex.coach.binding.PlayListBindingImpl;
import com.valsarex.coach.binding.PlayerBarBinding;
import com.valsarex.coach.binding.PositionClickBinding;
import com.valsarex.coach.binding.ProductItemBinding;
import com.valsarex.coach.binding.ProductItemBinding3;
import com.valsarex.coach.binding.ProductListBinding;
import com.valsarex.coach.binding.ProductTypeBinding2;
import com.valsarex.coach.binding.ProtocolBinding;
import com.valsarex.coach.binding.RecommendBinding;
import com.valsarex.coach.binding.RecommendCodeBinding2;
import com.valsarex.coach.binding.RecommendCoachBinding2;
import com.valsarex.coach.binding.RecommendFitnessBinding2;
import com.valsarex.coach.binding.RecommendListBinding;
import com.valsarex.coach.binding.RecruitBinding;
import com.valsarex.coach.binding.RecyclerOnlyBinding;
import com.valsarex.coach.binding.RecyclerViewBinding;
import com.valsarex.coach.binding.ReportDetailBinding;
import com.valsarex.coach.binding.ReportRecordBindingImpl;
import com.valsarex.coach.binding.ReportRecordDetailBinding;
import com.valsarex.coach.binding.ReportRecordSummaryBinding;
import com.valsarex.coach.binding.RepresentBinding2;
import com.valsarex.coach.binding.RepresentDetailBinding;
import com.valsarex.coach.binding.RepresentItemBinding2;
import com.valsarex.coach.binding.SalaryItemBindingImpl;
import com.valsarex.coach.binding.SalesItemBinding2;
import com.valsarex.coach.binding.SalesRecordBinding2;
import com.valsarex.coach.binding.SchedulePagerBinding;
import com.valsarex.coach.binding.SchedulePhotoBindingImpl;
import com.valsarex.coach.binding.ScheduleBinding2;
import com.valsarex.coach.binding.ScheduleDetailBindingImpl;
import com.valsarex.coach.binding.ScheduleItemBinding;
import com.valsarex.coach.binding.ScheduleItemBinding3;
import com.valsarex.coach.binding.ScheduleItemBinding4;
import com.valsarex.coach.binding.ScheduleItemBinding6;
import com.valsarex.coach.binding.ScheduleItemBindingImpl;
import com.valsarex.coach.binding.ScheduleItemBindingImpl2;
import com.valsarex.coach.binding.ScheduleListBinding;
import com.valsarex.coach.binding.ScheduleReportBinding2;
import com.valsarex.coach.binding.ScheduleReportFragmentBinding;
import com.valsarex.coach.binding.ScheduleSignRecordBindingImpl;
import com.valsarex.coach.binding.SelectCityBinding2;
import com.valsarex.coach.binding.SelectItemBinding2;
import com.valsarex.coach.binding.ServiceMenuBindingImpl;
import com.valsarex.coach.binding.SettingBinding;
import com.valsarex.coach.binding.ShareCardBindingImpl;
import com.valsarex.coach.binding.ShareDialogBinding;
import com.valsarex.coach.binding.ShopBinding2;
import com.valsarex.coach.binding.SignBinding2;
import com.valsarex.coach.binding.SignRecordItemBindingImpl;
import com.valsarex.coach.binding.SimpleItemBinding;
import com.valsarex.coach.binding.SimpleLayoutBinding;
import com.valsarex.coach.binding.SimpleListBinding;
import com.valsarex.coach.binding.SingleTextBindingImpl;
import com.valsarex.coach.binding.TabItemBindingImpl;
import com.valsarex.coach.binding.TabPagerBinding;
import com.valsarex.coach.binding.TakeOrderBinding;
import com.valsarex.coach.binding.TakeOrderListBindingImpl;
import com.valsarex.coach.binding.TakeOrderSettingBinding;
import com.valsarex.coach.binding.TextClickBinding;
import com.valsarex.coach.binding.TextFrameBindingImpl;
import com.valsarex.coach.binding.TextItemBinding;
import com.valsarex.coach.binding.TextItemBinding2;
import com.valsarex.coach.binding.TextItemBinding3;
import com.valsarex.coach.binding.TextOnlyBinding;
import com.valsarex.coach.binding.TextTagBinding;
import com.valsarex.coach.binding.TextViewBindingImpl;
import com.valsarex.coach.binding.TimeSlotItemBinding;
import com.valsarex.coach.binding.TitleTextBinding;
import com.valsarex.coach.binding.TrainAppointListBinding;
import com.valsarex.coach.binding.TrainBinding;
import com.valsarex.coach.binding.TrainDetailBinding2;
import com.valsarex.coach.binding.TrainDetailBindingImpl;
import com.valsarex.coach.binding.TrainOrderBinding;
import com.valsarex.coach.binding.TrainTabsBindingImpl;
import com.valsarex.coach.binding.TypeGoodsBinding;
import com.valsarex.coach.binding.VideoPlayerBinding2;
import com.valsarex.coach.binding.VideoRenderItemBinding;
import com.valsarex.coach.binding.VolumeSettingBinding;
import com.valsarex.coach.binding.WeekDayBinding;
import com.valsarex.coach.binding.WeekDayItemBinding2;
import com.valsarex.coach.binding.WebViewBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * All state here is static and read-only once the class is initialized, so instances hold nothing
 * of their own and any two behave the same. Adding a layout takes three edits that must agree: a
 * new constant with an unused positive value, a put in the static block, and a case in one of the
 * two switches in getDataBinder. If the put or the case is left out, getDataBinder quietly returns
 * null for that layout instead of throwing, so the gap shows up only as a null binding at the call
 * site.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Slot values start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not one of mine". A constant set to 0 would make its layout
   * unreachable even with a put and a case. Values run consecutively from 1 to 197 in the same
   * order as the puts below. The only place that order matters is the split of getDataBinder's
   * cases between its two switches at 100 and 101.
   */
  private static final int LAYOUT_ACTIVITYAVMEETING = 1;

  private static final int LAYOUT_ACTIVITYAVMEETINGUSERMANAGE = 2;

  /**
   * Slot 3 is tied to R.layout.activity_account, and its case builds a CoachApplyBinding. Binding
   * class names in this table often share little with their layout names, so read the case body,
   * not the class name, to learn which class a layout yields.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYADDMUSIC = 4;

  private static final int LAYOUT_ACTIVITYAPPLIEDCOACHES = 5;

  /**
   * Slot 6, activity_appoint_count, is served by RecyclerViewBinding, a generic name. That class
   * is constructed in this case only, so changes to its fields reach this one layout through this
   * mapper.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTCOUNT = 6;

  private static final int LAYOUT_ACTIVITYAPPOINTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCALENDAR = 8;

  private static final int LAYOUT_ACTIVITYCALENDARSCHEDULE = 9;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYCHANGECOURSETIME = 11;

  private static final int LAYOUT_ACTIVITYCHANGEINFO = 12;

  private static final int LAYOUT_ACTIVITYCLOUDACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYCOACHENTER = 14;

  private static final int LAYOUT_ACTIVITYCOACHSTATUS = 15;

  private static final int LAYOUT_ACTIVITYCOURSERANK = 16;

  private static final int LAYOUT_ACTIVITYCREATEMYMUSIC = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 19;

  private static final int LAYOUT_ACTIVITYGOODSTYPE = 20;

  private static final int LAYOUT_ACTIVITYGRAB = 21;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYINCOMEOVERVIEW = 23;

  private static final int LAYOUT_ACTIVITYLEAVE = 24;

  private static final int LAYOUT_ACTIVITYLEAVEBYCOURSE = 25;

  private static final int LAYOUT_ACTIVITYLEAVEBYDATE = 26;

  private static final int LAYOUT_ACTIVITYLEAVERECORD = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  /**
   * Slot 29 is a good one to trace: R.layout.activity_main looks up to 29, the tag must then read
   * layout/activity_main_0, and MainBindingImpl is returned.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYMAP = 30;

  private static final int LAYOUT_ACTIVITYMEDIA = 31;

  private static final int LAYOUT_ACTIVITYMEDIATYPE = 32;

  private static final int LAYOUT_ACTIVITYMESSAGE = 33;

  private static final int LAYOUT_ACTIVITYMUSICBEFORECLASS = 34;

  private static final int LAYOUT_ACTIVITYMUSICDOWNLOAD = 35;

  private static final int LAYOUT_ACTIVITYMUSICOPERATE = 36;

  private static final int LAYOUT_ACTIVITYMYMUSIC = 37;

  private static final int LAYOUT_ACTIVITYMYMUSICLIST = 38;

  private static final int LAYOUT_ACTIVITYMYMUSICLISTOPERATE = 39;

  private static final int LAYOUT_ACTIVITYORDER = 40;

  private static final int LAYOUT_ACTIVITYPAY = 41;

  private static final int LAYOUT_ACTIVITYPDF = 42;

  private static final int LAYOUT_ACTIVITYPHOTO = 43;

  private static final int LAYOUT_ACTIVITYPOSTER = 44;

  private static final int LAYOUT_ACTIVITYPRODUCTTYPE = 45;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 46;

  private static final int LAYOUT_ACTIVITYRECOMMENDCOACH = 47;

  private static final int LAYOUT_ACTIVITYRECOMMENDCODE = 48;

  private static final int LAYOUT_ACTIVITYRECOMMENDFITNESS = 49;

  private static final int LAYOUT_ACTIVITYRECRUIT = 50;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 51;

  private static final int LAYOUT_ACTIVITYREPRESENT = 52;

  private static final int LAYOUT_ACTIVITYREPRESENTDETAIL = 53;

  private static final int LAYOUT_ACTIVITYSALESRECORD = 54;

  private static final int LAYOUT_ACTIVITYSCHEDULEPHOTO = 55;

  private static final int LAYOUT_ACTIVITYSCHEDULEREPORT = 56;

  private static final int LAYOUT_ACTIVITYSCHEDULEREPORTRECORD = 57;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 58;

  private static final int LAYOUT_ACTIVITYSETTING = 59;

  private static final int LAYOUT_ACTIVITYSHOP = 60;

  private static final int LAYOUT_ACTIVITYSIGN = 61;

  private static final int LAYOUT_ACTIVITYSPLASH = 62;

  private static final int LAYOUT_ACTIVITYTAKEORDERSETTING = 63;

  private static final int LAYOUT_ACTIVITYTRAINAPPOINT = 64;

  private static final int LAYOUT_ACTIVITYTRAINDETAIL = 65;

  private static final int LAYOUT_ACTIVITYTYPEGOODSLIST = 66;

  private static final int LAYOUT_ACTIVITYVIDEO = 67;

  private static final int LAYOUT_ACTIVITYWEB = 68;

  /**
   * Slots 69 to 81 are the dialog_ layouts, after the 68 activity_ slots. The grouping follows the
   * alphabetical resource names and has no effect at run time, since a slot only needs to be
   * positive and unique.
   */
  private static final int LAYOUT_DIALOGCLASSNOTICE = 69;

  private static final int LAYOUT_DIALOGCOURSEDETAIL = 70;

  private static final int LAYOUT_DIALOGGRABFAILURE = 71;

  private static final int LAYOUT_DIALOGGRABSUCCESS = 72;

  private static final int LAYOUT_DIALOGGRABING = 73;

  private static final int LAYOUT_DIALOGIMAGEIDENTIFY = 74;

  private static final int LAYOUT_DIALOGLOADING = 75;

  private static final int LAYOUT_DIALOGMUSICMIX = 76;

  private static final int LAYOUT_DIALOGMUTE = 77;

  private static final int LAYOUT_DIALOGPAGECLASSNOTICE = 78;

  private static final int LAYOUT_DIALOGPROTOCOL = 79;

  private static final int LAYOUT_DIALOGSIGNING = 80;

  private static final int LAYOUT_DIALOGSTUDENTSNUM = 81;

  /**
   * Slots 82 to 96 are the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTCOURSERANK = 82;

  private static final int LAYOUT_FRAGMENTDEVELOPMENT = 83;

  private static final int LAYOUT_FRAGMENTHOMEUNAUTH = 84;

  private static final int LAYOUT_FRAGMENTLEAVE = 85;

  private static final int LAYOUT_FRAGMENTMINE = 86;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 87;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 88;

  private static final int LAYOUT_FRAGMENTSCHEDULELIST = 89;

  private static final int LAYOUT_FRAGMENTSCHEDULEREPORT = 90;

  private static final int LAYOUT_FRAGMENTSCHEDULESIGNRECORD = 91;

  private static final int LAYOUT_FRAGMENTTAKEORDER = 92;

  private static final int LAYOUT_FRAGMENTTAKEORDERLIST = 93;

  private static final int LAYOUT_FRAGMENTTRAIN = 94;

  private static final int LAYOUT_FRAGMENTTRAINAPPOINTMENT = 95;

  private static final int LAYOUT_FRAGMENTTRAINCONTAINER = 96;

  /**
   * Slots 97 to 184 are the item_ layouts, the largest group with 88 entries. The first four of
   * them, 97 to 100, have their cases in the first switch of getDataBinder and the rest in the
   * second.
   */
  private static final int LAYOUT_ITEMADDCAMERA = 97;

  private static final int LAYOUT_ITEMADDPHOTO = 98;

  private static final int LAYOUT_ITEMAPPLIEDCOACH = 99;

  /**
   * Slot 100 is the highest value with a case in the first switch. A larger slot leaves that
   * switch without a match and is handled by the second block.
   */
  private static final int LAYOUT_ITEMAPPOINTCOUNT = 100;

  /**
   * Slot 101 is the first value handled by the second switch in getDataBinder.
   */
  private static final int LAYOUT_ITEMAPPOINTDETAILTITLE = 101;

  private static final int LAYOUT_ITEMAREA = 102;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 103;

  private static final int LAYOUT_ITEMBOTTOMTAB = 104;

  private static final int LAYOUT_ITEMCALENDARSCHEDULE = 105;

  private static final int LAYOUT_ITEMCAMERA = 106;

  private static final int LAYOUT_ITEMCATEGORYGOODSTYPE = 107;

  private static final int LAYOUT_ITEMCERTIFICATEPHOTO = 108;

  private static final int LAYOUT_ITEMCERTIFICATIONINFO = 109;

  private static final int LAYOUT_ITEMCERTIFICATIONTITLE = 110;

  private static final int LAYOUT_ITEMCITY = 111;

  private static final int LAYOUT_ITEMCOURSE = 112;

  private static final int LAYOUT_ITEMCREDITSDEDUCTION = 113;

  private static final int LAYOUT_ITEMDATE = 114;

  private static final int LAYOUT_ITEMDAY = 115;

  private static final int LAYOUT_ITEMDISTRICT = 116;

  private static final int LAYOUT_ITEMDOT = 117;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 118;

  private static final int LAYOUT_ITEMGOODATTEXT = 119;

  private static final int LAYOUT_ITEMGOODSRECOMMEND = 120;

  private static final int LAYOUT_ITEMGOODSSPEC = 121;

  private static final int LAYOUT_ITEMGOODSSPECTITLE = 122;

  private static final int LAYOUT_ITEMGOODSSPECS = 123;

  private static final int LAYOUT_ITEMGRAB = 124;

  private static final int LAYOUT_ITEMHEAD = 125;

  private static final int LAYOUT_ITEMHOMEREPRESENT = 126;

  private static final int LAYOUT_ITEMHOMETRAIN = 127;

  private static final int LAYOUT_ITEMHOTGOODS = 128;

  private static final int LAYOUT_ITEMIMAGE = 129;

  private static final int LAYOUT_ITEMINCOMEDETAIL = 130;

  private static final int LAYOUT_ITEMLEAVE = 131;

  private static final int LAYOUT_ITEMLEAVEPHOTO = 132;

  private static final int LAYOUT_ITEMLEAVERECORD = 133;

  private static final int LAYOUT_ITEMLIVEMUSICMIX = 134;

  private static final int LAYOUT_ITEMLOCATION = 135;

  private static final int LAYOUT_ITEMLOCATIONPHONE = 136;

  private static final int LAYOUT_ITEMMEDIATYPE = 137;

  private static final int LAYOUT_ITEMMEETINGUSERMANAGE = 138;

  private static final int LAYOUT_ITEMMESSAGE = 139;

  private static final int LAYOUT_ITEMMINE = 140;

  private static final int LAYOUT_ITEMMOREGOODS = 141;

  private static final int LAYOUT_ITEMMUSIC = 142;

  private static final int LAYOUT_ITEMMUSICADD = 143;

  private static final int LAYOUT_ITEMMUSICADDED = 144;

  private static final int LAYOUT_ITEMMUSICBEFORECLASS = 145;

  private static final int LAYOUT_ITEMMUSICDOWNLOAD = 146;

  private static final int LAYOUT_ITEMMUSICOPERATE = 147;

  private static final int LAYOUT_ITEMMYMUSICLIST = 148;

  private static final int LAYOUT_ITEMMYMUSICLISTOPERATE = 149;

  private static final int LAYOUT_ITEMORDERINFO = 150;

  private static final int LAYOUT_ITEMPAY = 151;

  private static final int LAYOUT_ITEMPENDINGORDERINFO = 152;

  private static final int LAYOUT_ITEMPENDINGPAY = 153;

  private static final int LAYOUT_ITEMPHOTO = 154;

  private static final int LAYOUT_ITEMPHOTOPREVIEW = 155;

  private static final int LAYOUT_ITEMPLAY = 156;

  private static final int LAYOUT_ITEMPRODUCT = 157;

  private static final int LAYOUT_ITEMPRODUCTCOVER = 158;

  private static final int LAYOUT_ITEMPRODUCTS = 159;

  private static final int LAYOUT_ITEMRECRUIT = 160;

  private static final int LAYOUT_ITEMRENDER = 161;

  private static final int LAYOUT_ITEMREPORTPHOTO = 162;

  private static final int LAYOUT_ITEMREPORTRECORD = 163;

  private static final int LAYOUT_ITEMREPRESENT = 164;

  private static final int LAYOUT_ITEMSALESRECORD = 165;

  private static final int LAYOUT_ITEMSCHEDULE = 166;

  private static final int LAYOUT_ITEMSCHEDULEREPORT = 167;

  private static final int LAYOUT_ITEMSELECTAREA = 168;

  private static final int LAYOUT_ITEMSELECTCOURSE = 169;

  private static final int LAYOUT_ITEMSHOPAREA = 170;

  private static final int LAYOUT_ITEMSHOPBANNER = 171;

  private static final int LAYOUT_ITEMSHOPTYPE = 172;

  private static final int LAYOUT_ITEMSIGNRECORD = 173;

  private static final int LAYOUT_ITEMSKILLEDTAG = 174;

  private static final int LAYOUT_ITEMTAKEORDER = 175;

  private static final int LAYOUT_ITEMTEXT = 176;

  private static final int LAYOUT_ITEMTIMEBUCKET = 177;

  private static final int LAYOUT_ITEMTRAIN = 178;

  private static final int LAYOUT_ITEMTRAINAPPOINT = 179;

  private static final int LAYOUT_ITEMTRAINTIME = 180;

  private static final int LAYOUT_ITEMTYPEPRODUCT = 181;

  private static final int LAYOUT_ITEMVIDEO = 182;

  private static final int LAYOUT_ITEMWEEKDAY = 183;

  private static final int LAYOUT_ITEMWELFARE = 184;

  /**
   * Slots 185 to 191 are the layout_ layouts. layout_empty maps to MessageItemBinding, while
   * activity_message (slot 33) maps to EmptyRecyclerBinding2; check both cases before editing
   * either class, because their names cross over.
   */
  private static final int LAYOUT_LAYOUTEMPTY = 185;

  private static final int LAYOUT_LAYOUTLOCATIONMARKER = 186;

  private static final int LAYOUT_LAYOUTMYLOCATION = 187;

  private static final int LAYOUT_LAYOUTPLAYINFO = 188;

  private static final int LAYOUT_LAYOUTREPORTRECORD = 189;

  private static final int LAYOUT_LAYOUTSCHEDULE = 190;

  private static final int LAYOUT_LAYOUTSELECTAREA = 191;

  /**
   * Slots 192 to 196 cover list_bottom_sheet and the four sheet_ layouts; slot 197, the toast
   * layout, closes the range.
   */
  private static final int LAYOUT_LISTBOTTOMSHEET = 192;

  private static final int LAYOUT_SHEETMUSICOPERATE = 193;

  private static final int LAYOUT_SHEETPLAYLIST = 194;

  private static final int LAYOUT_SHEETSHARE = 195;

  private static final int LAYOUT_SHEETTAKEPHOTO = 196;

  /**
   * 197 is both the number of slots and the initial capacity passed to the lookup table below, so
   * filling it needs no regrowth. Going past 197 only makes the array grow once; lookups keep
   * working.
   */
  private static final int LAYOUT_TOASTADDMUSICSUCCESS = 197;

  /**
   * Keyed by R.layout resource id, valued by slot. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so a get takes about eight comparisons over 197 keys, and it returns 0
   * when the key is absent. The table is written only in the static block below and read
   * everywhere else.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(197);

  static {
    // Runs once when the class is initialized, so the table is complete before any method reads
    // it. Each put pairs a resource id with its slot. The order of the puts does not affect
    // lookups because the array sorts on insert. A second put with an equal key would replace the
    // earlier slot instead of adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_a_v_meeting, LAYOUT_ACTIVITYAVMEETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_a_v_meeting_user_manage, LAYOUT_ACTIVITYAVMEETINGUSERMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_music, LAYOUT_ACTIVITYADDMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applied_coaches, LAYOUT_ACTIVITYAPPLIEDCOACHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_count, LAYOUT_ACTIVITYAPPOINTCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_detail, LAYOUT_ACTIVITYAPPOINTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_schedule, LAYOUT_ACTIVITYCALENDARSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_course_time, LAYOUT_ACTIVITYCHANGECOURSETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_info, LAYOUT_ACTIVITYCHANGEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_account, LAYOUT_ACTIVITYCLOUDACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coach_enter, LAYOUT_ACTIVITYCOACHENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coach_status, LAYOUT_ACTIVITYCOACHSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_rank, LAYOUT_ACTIVITYCOURSERANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_my_music, LAYOUT_ACTIVITYCREATEMYMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_type, LAYOUT_ACTIVITYGOODSTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grab, LAYOUT_ACTIVITYGRAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_overview, LAYOUT_ACTIVITYINCOMEOVERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave, LAYOUT_ACTIVITYLEAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_by_course, LAYOUT_ACTIVITYLEAVEBYCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_by_date, LAYOUT_ACTIVITYLEAVEBYDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_record, LAYOUT_ACTIVITYLEAVERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // activity_main is stored under slot 29. This put, the constant LAYOUT_ACTIVITYMAIN and
        // its case must agree. Pointing the put at another slot would hand back that slot's
        // binding class; dropping it makes getDataBinder return null for this layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_type, LAYOUT_ACTIVITYMEDIATYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_before_class, LAYOUT_ACTIVITYMUSICBEFORECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_download, LAYOUT_ACTIVITYMUSICDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_operate, LAYOUT_ACTIVITYMUSICOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_music, LAYOUT_ACTIVITYMYMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_music_list, LAYOUT_ACTIVITYMYMUSICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_music_list_operate, LAYOUT_ACTIVITYMYMUSICLISTOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster, LAYOUT_ACTIVITYPOSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_type, LAYOUT_ACTIVITYPRODUCTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend, LAYOUT_ACTIVITYRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_coach, LAYOUT_ACTIVITYRECOMMENDCOACH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_code, LAYOUT_ACTIVITYRECOMMENDCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_fitness, LAYOUT_ACTIVITYRECOMMENDFITNESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit, LAYOUT_ACTIVITYRECRUIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_represent, LAYOUT_ACTIVITYREPRESENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_represent_detail, LAYOUT_ACTIVITYREPRESENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_record, LAYOUT_ACTIVITYSALESRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_photo, LAYOUT_ACTIVITYSCHEDULEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_report, LAYOUT_ACTIVITYSCHEDULEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_report_record, LAYOUT_ACTIVITYSCHEDULEREPORTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_order_setting, LAYOUT_ACTIVITYTAKEORDERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_appoint, LAYOUT_ACTIVITYTRAINAPPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_detail, LAYOUT_ACTIVITYTRAINDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_goods_list, LAYOUT_ACTIVITYTYPEGOODSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_class_notice, LAYOUT_DIALOGCLASSNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_detail, LAYOUT_DIALOGCOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_failure, LAYOUT_DIALOGGRABFAILURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grab_success, LAYOUT_DIALOGGRABSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grabing, LAYOUT_DIALOGGRABING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_identify, LAYOUT_DIALOGIMAGEIDENTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_mix, LAYOUT_DIALOGMUSICMIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mute, LAYOUT_DIALOGMUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_page_class_notice, LAYOUT_DIALOGPAGECLASSNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signing, LAYOUT_DIALOGSIGNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_students_num, LAYOUT_DIALOGSTUDENTSNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_rank, LAYOUT_FRAGMENTCOURSERANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_development, LAYOUT_FRAGMENTDEVELOPMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_unauth, LAYOUT_FRAGMENTHOMEUNAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave, LAYOUT_FRAGMENTLEAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_list, LAYOUT_FRAGMENTSCHEDULELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_report, LAYOUT_FRAGMENTSCHEDULEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_sign_record, LAYOUT_FRAGMENTSCHEDULESIGNRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_order, LAYOUT_FRAGMENTTAKEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_order_list, LAYOUT_FRAGMENTTAKEORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train, LAYOUT_FRAGMENTTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_appointment, LAYOUT_FRAGMENTTRAINAPPOINTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_container, LAYOUT_FRAGMENTTRAINCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_camera, LAYOUT_ITEMADDCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_photo, LAYOUT_ITEMADDPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_applied_coach, LAYOUT_ITEMAPPLIEDCOACH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appoint_count, LAYOUT_ITEMAPPOINTCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appoint_detail_title, LAYOUT_ITEMAPPOINTDETAILTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_tab, LAYOUT_ITEMBOTTOMTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_schedule, LAYOUT_ITEMCALENDARSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_goods_type, LAYOUT_ITEMCATEGORYGOODSTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate_photo, LAYOUT_ITEMCERTIFICATEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_info, LAYOUT_ITEMCERTIFICATIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certification_title, LAYOUT_ITEMCERTIFICATIONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credits_deduction, LAYOUT_ITEMCREDITSDEDUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day, LAYOUT_ITEMDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_district, LAYOUT_ITEMDISTRICT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dot, LAYOUT_ITEMDOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goodat_text, LAYOUT_ITEMGOODATTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_recommend, LAYOUT_ITEMGOODSRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_spec, LAYOUT_ITEMGOODSSPEC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_spec_title, LAYOUT_ITEMGOODSSPECTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_specs, LAYOUT_ITEMGOODSSPECS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grab, LAYOUT_ITEMGRAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head, LAYOUT_ITEMHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_represent, LAYOUT_ITEMHOMEREPRESENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_train, LAYOUT_ITEMHOMETRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_goods, LAYOUT_ITEMHOTGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_detail, LAYOUT_ITEMINCOMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave, LAYOUT_ITEMLEAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_photo, LAYOUT_ITEMLEAVEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_record, LAYOUT_ITEMLEAVERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_music_mix, LAYOUT_ITEMLIVEMUSICMIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_phone, LAYOUT_ITEMLOCATIONPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_type, LAYOUT_ITEMMEDIATYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_user_manage, LAYOUT_ITEMMEETINGUSERMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_goods, LAYOUT_ITEMMOREGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_add, LAYOUT_ITEMMUSICADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_added, LAYOUT_ITEMMUSICADDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_before_class, LAYOUT_ITEMMUSICBEFORECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_download, LAYOUT_ITEMMUSICDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_operate, LAYOUT_ITEMMUSICOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_music_list, LAYOUT_ITEMMYMUSICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_music_list_operate, LAYOUT_ITEMMYMUSICLISTOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_info, LAYOUT_ITEMORDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay, LAYOUT_ITEMPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_order_info, LAYOUT_ITEMPENDINGORDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_pay, LAYOUT_ITEMPENDINGPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_preview, LAYOUT_ITEMPHOTOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play, LAYOUT_ITEMPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_cover, LAYOUT_ITEMPRODUCTCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_products, LAYOUT_ITEMPRODUCTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruit, LAYOUT_ITEMRECRUIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_render, LAYOUT_ITEMRENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_photo, LAYOUT_ITEMREPORTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_record, LAYOUT_ITEMREPORTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_represent, LAYOUT_ITEMREPRESENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_record, LAYOUT_ITEMSALESRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_report, LAYOUT_ITEMSCHEDULEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_area, LAYOUT_ITEMSELECTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_course, LAYOUT_ITEMSELECTCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_area, LAYOUT_ITEMSHOPAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_banner, LAYOUT_ITEMSHOPBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_type, LAYOUT_ITEMSHOPTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_record, LAYOUT_ITEMSIGNRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skilled_tag, LAYOUT_ITEMSKILLEDTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_order, LAYOUT_ITEMTAKEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_bucket, LAYOUT_ITEMTIMEBUCKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train, LAYOUT_ITEMTRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_appoint, LAYOUT_ITEMTRAINAPPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_time, LAYOUT_ITEMTRAINTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_product, LAYOUT_ITEMTYPEPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_day, LAYOUT_ITEMWEEKDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare, LAYOUT_ITEMWELFARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_marker, LAYOUT_LAYOUTLOCATIONMARKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_location, LAYOUT_LAYOUTMYLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_play_info, LAYOUT_LAYOUTPLAYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_record, LAYOUT_LAYOUTREPORTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule, LAYOUT_LAYOUTSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_area, LAYOUT_LAYOUTSELECTAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_bottom_sheet, LAYOUT_LISTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_music_operate, LAYOUT_SHEETMUSICOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_play_list, LAYOUT_SHEETPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_share, LAYOUT_SHEETSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_take_photo, LAYOUT_SHEETTAKEPHOTO);
        // Last of the 197 puts, one for each constant declared above, so every slot from 1 to 197
        // can be reached from its resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_add_music_success, LAYOUT_TOASTADDMUSICSUCCESS);
  }

  /**
   * Builds the binding for a single root view. The resource id becomes a slot through the table,
   * and slot 0 leads straight to null. Otherwise the view's tag is read, a null tag throws
   * RuntimeException, and the case for the slot compares the tag with the one string it accepts,
   * then either constructs the binding or throws IllegalArgumentException. Traced:
   * R.layout.item_leave gives 131, the first switch has no case 131, and the second switch returns
   * a new ScheduleItemBinding if the tag is layout/item_leave_0. Each successful call creates a
   * new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the app-wide resource id into the local slot. Any id not put in the static block
    // gets 0, whatever its value. Example: R.layout.activity_main gives 29, R.layout.item_welfare
    // gives 184.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A slot of 0 fails this test and the one in the second block, ending at return null, so an
    // unknown id is signalled by a null result, not an exception. Any positive slot enters here,
    // though only slots 1 to 100 have a case in this first switch.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only check that the view was really inflated from the
      // layout named by layoutId. Nothing about the view's type or children is examined.
      final Object tag = view.getTag();
      // A known layout with an untagged view is refused with an unchecked exception rather than a
      // null result, so callers cannot confuse it with an unknown layout id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers slots 1 to 100. A slot from 101 to 197 matches no case here, leaves the switch
      // without returning, and continues into the second block below, which reads the tag again
      // before its own switch.
      switch(localizedLayoutId) {
        // Case labels must be distinct compile-time constants, so two constants with the same
        // value inside one switch would not compile. That guard does not reach across the two
        // switches; if a value were shared between them, the first switch's case would win.
        case  LAYOUT_ACTIVITYAVMEETING: {
          // Every case has this shape. equals is called on the string literal, so a tag that is
          // not a String simply fails the comparison instead of raising ClassCastException. The
          // match must be exact: a differing suffix such as "_1", a missing "layout/" prefix or
          // extra spaces all fail.
          if ("layout/activity_a_v_meeting_0".equals(tag)) {
            // The component and view are passed through unchanged. This mapper keeps no reference
            // to the binding it returns.
            return new AVMeetingBindingImpl(component, view);
          }
          // Reached when the tag is present but differs from the expected string, for example
          // layout/activity_a_v_meeting_1 or a tag belonging to another layout. String
          // concatenation puts the received tag's toString into the message, which helps tell the
          // two situations apart.
          throw new IllegalArgumentException("The tag for activity_a_v_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVMEETINGUSERMANAGE: {
          if ("layout/activity_a_v_meeting_user_manage_0".equals(tag)) {
            return new MeetingUserManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_a_v_meeting_user_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new CoachApplyBinding(component, view);
          }
          // The message names activity_account, the resource, not CoachApplyBinding, so a stack
          // trace points at the layout file to inspect; the class has to be looked up in this
          // case.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMUSIC: {
          if ("layout/activity_add_music_0".equals(tag)) {
            return new AddMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLIEDCOACHES: {
          if ("layout/activity_applied_coaches_0".equals(tag)) {
            return new AppliedCoachesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_applied_coaches is invalid. Received: " + tag);
        }
        // Slot 6 also shows that two unrelated layouts can end up with classes whose names suggest
        // the same widget. RecyclerViewBinding here and RecyclerOnlyBinding for item_goods_specs
        // (slot 123) are separate classes.
        case  LAYOUT_ACTIVITYAPPOINTCOUNT: {
          if ("layout/activity_appoint_count_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTDETAIL: {
          if ("layout/activity_appoint_detail_0".equals(tag)) {
            return new AppointDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appoint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new CalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDARSCHEDULE: {
          if ("layout/activity_calendar_schedule_0".equals(tag)) {
            return new CalendarScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATION: {
          if ("layout/activity_certification_0".equals(tag)) {
            return new CertificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECOURSETIME: {
          if ("layout/activity_change_course_time_0".equals(tag)) {
            return new ActivityChangeCourseTimeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_course_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEINFO: {
          if ("layout/activity_change_info_0".equals(tag)) {
            return new ChangeInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDACCOUNT: {
          if ("layout/activity_cloud_account_0".equals(tag)) {
            return new CloudAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOACHENTER: {
          if ("layout/activity_coach_enter_0".equals(tag)) {
            return new CoachEnterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coach_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOACHSTATUS: {
          if ("layout/activity_coach_status_0".equals(tag)) {
            return new CoachStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coach_status is invalid. Received: " + tag);
        }
        // Three course-rank layouts use three different classes: activity_course_rank gives
        // CourseRankBindingImpl here, fragment_course_rank (82) gives CourseRankListBinding2, and
        // item_course (112) gives CourseRankItemBinding.
        case  LAYOUT_ACTIVITYCOURSERANK: {
          if ("layout/activity_course_rank_0".equals(tag)) {
            return new CourseRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMYMUSIC: {
          if ("layout/activity_create_my_music_0".equals(tag)) {
            return new CreateMyMusicBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_my_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new GoodsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSTYPE: {
          if ("layout/activity_goods_type_0".equals(tag)) {
            return new GoodsTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRAB: {
          if ("layout/activity_grab_0".equals(tag)) {
            return new GrabOrderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDETAIL: {
          if ("layout/activity_income_detail_0".equals(tag)) {
            return new IncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEOVERVIEW: {
          if ("layout/activity_income_overview_0".equals(tag)) {
            return new IncomeOverviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_overview is invalid. Received: " + tag);
        }
        // activity_leave yields ActivityLeaveBinding, while fragment_leave (85) yields
        // LeaveFragBinding and item_leave (131) yields ScheduleItemBinding, so the leave screens
        // do not share one naming pattern.
        case  LAYOUT_ACTIVITYLEAVE: {
          if ("layout/activity_leave_0".equals(tag)) {
            return new ActivityLeaveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEBYCOURSE: {
          if ("layout/activity_leave_by_course_0".equals(tag)) {
            return new LeaveByCourseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_by_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEBYDATE: {
          if ("layout/activity_leave_by_date_0".equals(tag)) {
            return new LeaveByDateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_by_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVERECORD: {
          if ("layout/activity_leave_record_0".equals(tag)) {
            return new LeaveRecordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new MapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIA: {
          if ("layout/activity_media_0".equals(tag)) {
            return new MediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIATYPE: {
          if ("layout/activity_media_type_0".equals(tag)) {
            return new MediaTypeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_type is invalid. Received: " + tag);
        }
        // activity_message builds EmptyRecyclerBinding2, and the message list row item_message
        // (139) builds NoticeItemBinding; neither class name contains the word message.
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new EmptyRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        // activity_music_before_class is bound by SimpleListBinding, while its row layout
        // item_music_before_class (145) is bound by CoverProgressBinding.
        case  LAYOUT_ACTIVITYMUSICBEFORECLASS: {
          if ("layout/activity_music_before_class_0".equals(tag)) {
            return new SimpleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_before_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICDOWNLOAD: {
          if ("layout/activity_music_download_0".equals(tag)) {
            return new MusicDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICOPERATE: {
          if ("layout/activity_music_operate_0".equals(tag)) {
            return new MusicOperateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMUSIC: {
          if ("layout/activity_my_music_0".equals(tag)) {
            return new MyMusicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMUSICLIST: {
          if ("layout/activity_my_music_list_0".equals(tag)) {
            return new MyMusicListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMUSICLISTOPERATE: {
          if ("layout/activity_my_music_list_operate_0".equals(tag)) {
            return new MyMusicListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_music_list_operate is invalid. Received: " + tag);
        }
        // activity_order yields TrainOrderBinding, and item_order_info (150) yields
        // OrderDetailBinding; the order layouts do not map to one family of names.
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new TrainOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new PayBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new PdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        // activity_photo returns PhotoPreviewBinding2, while item_photo_preview (155) returns
        // PhotoBinding. The names are nearly swapped, so take care when editing either class.
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new PhotoPreviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        // activity_poster is bound by ShareCardBindingImpl, and sheet_share (195) by
        // ShareDialogBinding; they are two different classes.
        case  LAYOUT_ACTIVITYPOSTER: {
          if ("layout/activity_poster_0".equals(tag)) {
            return new ShareCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTYPE: {
          if ("layout/activity_product_type_0".equals(tag)) {
            return new ProductTypeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMEND: {
          if ("layout/activity_recommend_0".equals(tag)) {
            return new RecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDCOACH: {
          if ("layout/activity_recommend_coach_0".equals(tag)) {
            return new RecommendCoachBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDCODE: {
          if ("layout/activity_recommend_code_0".equals(tag)) {
            return new RecommendCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDFITNESS: {
          if ("layout/activity_recommend_fitness_0".equals(tag)) {
            return new RecommendFitnessBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_fitness is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECRUIT: {
          if ("layout/activity_recruit_0".equals(tag)) {
            return new RecruitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAIL: {
          if ("layout/activity_report_detail_0".equals(tag)) {
            return new ReportDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPRESENT: {
          if ("layout/activity_represent_0".equals(tag)) {
            return new RepresentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_represent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPRESENTDETAIL: {
          if ("layout/activity_represent_detail_0".equals(tag)) {
            return new RepresentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_represent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESRECORD: {
          if ("layout/activity_sales_record_0".equals(tag)) {
            return new SalesRecordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEPHOTO: {
          if ("layout/activity_schedule_photo_0".equals(tag)) {
            return new SchedulePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEREPORT: {
          if ("layout/activity_schedule_report_0".equals(tag)) {
            return new ScheduleReportBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEREPORTRECORD: {
          if ("layout/activity_schedule_report_record_0".equals(tag)) {
            return new ReportRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_report_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new SelectCityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ShopBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new SignBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        // activity_splash yields FrameBinding, so the splash layout's binding class carries no
        // splash in its name.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEORDERSETTING: {
          if ("layout/activity_take_order_setting_0".equals(tag)) {
            return new TakeOrderSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_order_setting is invalid. Received: " + tag);
        }
        // activity_train_appoint is served by TabPagerBinding, whereas fragment_train_appointment
        // (95) is served by TrainAppointListBinding.
        case  LAYOUT_ACTIVITYTRAINAPPOINT: {
          if ("layout/activity_train_appoint_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_appoint is invalid. Received: " + tag);
        }
        // TrainDetailBindingImpl here belongs to activity_train_detail, but TrainDetailBinding2
        // belongs to item_location_phone (136), not to another train-detail layout.
        case  LAYOUT_ACTIVITYTRAINDETAIL: {
          if ("layout/activity_train_detail_0".equals(tag)) {
            return new TrainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEGOODSLIST: {
          if ("layout/activity_type_goods_list_0".equals(tag)) {
            return new TypeGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new VideoPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // dialog_class_notice builds SchedulePagerBinding, while the similarly named
        // dialog_page_class_notice (78) builds ScheduleItemBindingImpl2.
        case  LAYOUT_DIALOGCLASSNOTICE: {
          if ("layout/dialog_class_notice_0".equals(tag)) {
            return new SchedulePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_class_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOURSEDETAIL: {
          if ("layout/dialog_course_detail_0".equals(tag)) {
            return new ScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_course_detail is invalid. Received: " + tag);
        }
        // EmptyLinearBinding is for dialog_grab_failure, and EmptyLinearBinding2 is for
        // item_add_camera (97). The numeric suffix does not mean the two share a layout.
        case  LAYOUT_DIALOGGRABFAILURE: {
          if ("layout/dialog_grab_failure_0".equals(tag)) {
            return new EmptyLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grab_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRABSUCCESS: {
          if ("layout/dialog_grab_success_0".equals(tag)) {
            return new SimpleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grab_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRABING: {
          if ("layout/dialog_grabing_0".equals(tag)) {
            return new EmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grabing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEIDENTIFY: {
          if ("layout/dialog_image_identify_0".equals(tag)) {
            return new CodeInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_identify is invalid. Received: " + tag);
        }
        // dialog_loading is bound by ImageBinding, while dialog_image_identify (74) is bound by
        // CodeInputBinding.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSICMIX: {
          if ("layout/dialog_music_mix_0".equals(tag)) {
            return new VolumeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_mix is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUTE: {
          if ("layout/dialog_mute_0".equals(tag)) {
            return new MuteSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mute is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAGECLASSNOTICE: {
          if ("layout/dialog_page_class_notice_0".equals(tag)) {
            return new ScheduleItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_page_class_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new ProtocolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNING: {
          if ("layout/dialog_signing_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTUDENTSNUM: {
          if ("layout/dialog_students_num_0".equals(tag)) {
            return new EditTextDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_students_num is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSERANK: {
          if ("layout/fragment_course_rank_0".equals(tag)) {
            return new CourseRankListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_rank is invalid. Received: " + tag);
        }
        // fragment_development yields ServiceMenuBindingImpl.
        case  LAYOUT_FRAGMENTDEVELOPMENT: {
          if ("layout/fragment_development_0".equals(tag)) {
            return new ServiceMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_development is invalid. Received: " + tag);
        }
        // fragment_home_unauth yields HomePageBinding.
        case  LAYOUT_FRAGMENTHOMEUNAUTH: {
          if ("layout/fragment_home_unauth_0".equals(tag)) {
            return new HomePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_unauth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVE: {
          if ("layout/fragment_leave_0".equals(tag)) {
            return new LeaveFragBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new MineBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new RecommendListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new ScheduleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULELIST: {
          if ("layout/fragment_schedule_list_0".equals(tag)) {
            return new ScheduleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEREPORT: {
          if ("layout/fragment_schedule_report_0".equals(tag)) {
            return new ScheduleReportFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULESIGNRECORD: {
          if ("layout/fragment_schedule_sign_record_0".equals(tag)) {
            return new ScheduleSignRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_sign_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKEORDER: {
          if ("layout/fragment_take_order_0".equals(tag)) {
            return new TakeOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKEORDERLIST: {
          if ("layout/fragment_take_order_list_0".equals(tag)) {
            return new TakeOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAIN: {
          if ("layout/fragment_train_0".equals(tag)) {
            return new TrainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINAPPOINTMENT: {
          if ("layout/fragment_train_appointment_0".equals(tag)) {
            return new TrainAppointListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINCONTAINER: {
          if ("layout/fragment_train_container_0".equals(tag)) {
            return new TrainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDCAMERA: {
          if ("layout/item_add_camera_0".equals(tag)) {
            return new EmptyLinearBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPHOTO: {
          if ("layout/item_add_photo_0".equals(tag)) {
            return new ItemClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLIEDCOACH: {
          if ("layout/item_applied_coach_0".equals(tag)) {
            return new AppointedMemberItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_applied_coach is invalid. Received: " + tag);
        }
        // Slot 100, the last case of the first switch. Slot 101 and above are handled after this
        // switch exits.
        case  LAYOUT_ITEMAPPOINTCOUNT: {
          if ("layout/item_appoint_count_0".equals(tag)) {
            return new ItemCommentBinding(component, view);
          }
          // Like every throw in these switches, this one ends the call, so the second block is
          // never reached for a slot that has a case here.
          throw new IllegalArgumentException("The tag for item_appoint_count is invalid. Received: " + tag);
        }
      }
    }
    // Same test as the first block. Control reaches this line for slot 0 and for slots 101 to 197,
    // the only positive slots without a case in the first switch. A new slot above 100 can have
    // its case in either switch and still be reached, because control passes through both.
    if(localizedLayoutId > 0) {
      // The tag is read again because the first block's local ends with that block. For slots 101
      // to 197 the first block has already rejected a null tag before control gets here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers slots 101 to 197; a positive slot with no case in either switch leaves here and
      // returns null.
      switch(localizedLayoutId) {
        // Slot 101, the first case of the second switch. It yields AppointmentItemBinding6, one of
        // three numbered AppointmentItemBinding classes, the others being for item_location (135)
        // and item_pending_order_info (152).
        case  LAYOUT_ITEMAPPOINTDETAILTITLE: {
          if ("layout/item_appoint_detail_title_0".equals(tag)) {
            return new AppointmentItemBinding6(component, view);
          }
          // The message names item_appoint_detail_title, the same layout whose tag was expected.
          throw new IllegalArgumentException("The tag for item_appoint_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREA: {
          if ("layout/item_area_0".equals(tag)) {
            return new TextItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEET: {
          if ("layout/item_bottom_sheet_0".equals(tag)) {
            return new ItemFrameTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMTAB: {
          if ("layout/item_bottom_tab_0".equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARSCHEDULE: {
          if ("layout/item_calendar_schedule_0".equals(tag)) {
            return new PositionClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERA: {
          if ("layout/item_camera_0".equals(tag)) {
            return new OnItemClickLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYGOODSTYPE: {
          if ("layout/item_category_goods_type_0".equals(tag)) {
            return new ChildItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_goods_type is invalid. Received: " + tag);
        }
        // item_certificate_photo builds MineItemBinding2. Its relatives MineItemBinding4
        // (item_mine, 140) and MineItemBindingImpl (item_welfare, 184) are separate classes for
        // separate layouts.
        case  LAYOUT_ITEMCERTIFICATEPHOTO: {
          if ("layout/item_certificate_photo_0".equals(tag)) {
            return new MineItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certificate_photo is invalid. Received: " + tag);
        }
        // item_certification_info builds ScheduleItemBindingImpl. The ScheduleItem family is
        // spread wide: ScheduleItemBinding for item_leave (131), ScheduleItemBinding3 for
        // item_grab (124), ScheduleItemBinding4 for layout_schedule (190), ScheduleItemBinding6
        // for item_schedule (166), and ScheduleItemBindingImpl2 for dialog_page_class_notice (78).
        case  LAYOUT_ITEMCERTIFICATIONINFO: {
          if ("layout/item_certification_info_0".equals(tag)) {
            return new ScheduleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certification_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCERTIFICATIONTITLE: {
          if ("layout/item_certification_title_0".equals(tag)) {
            return new TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certification_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new TextItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new CourseRankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        // item_credits_deduction returns OrderPayBinding2, while item_pay (151) returns
        // OrderPayBinding, item_pending_pay (153) PayFragmentBinding and activity_pay (41)
        // PayBinding2.
        case  LAYOUT_ITEMCREDITSDEDUCTION: {
          if ("layout/item_credits_deduction_0".equals(tag)) {
            return new OrderPayBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credits_deduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATE: {
          if ("layout/item_date_0".equals(tag)) {
            return new WeekDayItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAY: {
          if ("layout/item_day_0".equals(tag)) {
            return new WeekDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISTRICT: {
          if ("layout/item_district_0".equals(tag)) {
            return new ItemLabelBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_district is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOT: {
          if ("layout/item_dot_0".equals(tag)) {
            return new DotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKTYPE: {
          if ("layout/item_feedback_type_0".equals(tag)) {
            return new TextTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODATTEXT: {
          if ("layout/item_goodat_text_0".equals(tag)) {
            return new TextFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goodat_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSRECOMMEND: {
          if ("layout/item_goods_recommend_0".equals(tag)) {
            return new ProductItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSSPEC: {
          if ("layout/item_goods_spec_0".equals(tag)) {
            return new MineTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSSPECTITLE: {
          if ("layout/item_goods_spec_title_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_spec_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSSPECS: {
          if ("layout/item_goods_specs_0".equals(tag)) {
            return new RecyclerOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_specs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRAB: {
          if ("layout/item_grab_0".equals(tag)) {
            return new ScheduleItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEAD: {
          if ("layout/item_head_0".equals(tag)) {
            return new AppointedMemberAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREPRESENT: {
          if ("layout/item_home_represent_0".equals(tag)) {
            return new ItemIconTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_represent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETRAIN: {
          if ("layout/item_home_train_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTGOODS: {
          if ("layout/item_hot_goods_0".equals(tag)) {
            return new ItemImageGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemMediaActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEDETAIL: {
          if ("layout/item_income_detail_0".equals(tag)) {
            return new IncomeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVE: {
          if ("layout/item_leave_0".equals(tag)) {
            return new ScheduleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVEPHOTO: {
          if ("layout/item_leave_photo_0".equals(tag)) {
            return new ImageFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVERECORD: {
          if ("layout/item_leave_record_0".equals(tag)) {
            return new LeaveRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEMUSICMIX: {
          if ("layout/item_live_music_mix_0".equals(tag)) {
            return new MixMusicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_music_mix is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new AppointmentItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONPHONE: {
          if ("layout/item_location_phone_0".equals(tag)) {
            return new TrainDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIATYPE: {
          if ("layout/item_media_type_0".equals(tag)) {
            return new TextClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGUSERMANAGE: {
          if ("layout/item_meeting_user_manage_0".equals(tag)) {
            return new CallUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_user_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new NoticeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if ("layout/item_mine_0".equals(tag)) {
            return new MineItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREGOODS: {
          if ("layout/item_more_goods_0".equals(tag)) {
            return new ItemClickBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_goods is invalid. Received: " + tag);
        }
        // item_music builds MediaItemBindingImpl. The other music rows use siblings:
        // item_music_add (143) MediaItemBinding5, item_music_download (146) MediaItemBinding3, and
        // item_music_operate (147) MediaItemBindingImpl2.
        case  LAYOUT_ITEMMUSIC: {
          if ("layout/item_music_0".equals(tag)) {
            return new MediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICADD: {
          if ("layout/item_music_add_0".equals(tag)) {
            return new MediaItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICADDED: {
          if ("layout/item_music_added_0".equals(tag)) {
            return new MediaCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_added is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICBEFORECLASS: {
          if ("layout/item_music_before_class_0".equals(tag)) {
            return new CoverProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_before_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICDOWNLOAD: {
          if ("layout/item_music_download_0".equals(tag)) {
            return new MediaItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICOPERATE: {
          if ("layout/item_music_operate_0".equals(tag)) {
            return new MediaItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYMUSICLIST: {
          if ("layout/item_my_music_list_0".equals(tag)) {
            return new ItemMyMusicListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_music_list is invalid. Received: " + tag);
        }
        // item_my_music_list_operate yields ItemMusicListBinding, while item_my_music_list (148)
        // yields ItemMyMusicListBinding; the shorter class name goes with the longer layout name.
        case  LAYOUT_ITEMMYMUSICLISTOPERATE: {
          if ("layout/item_my_music_list_operate_0".equals(tag)) {
            return new ItemMusicListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_music_list_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINFO: {
          if ("layout/item_order_info_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAY: {
          if ("layout/item_pay_0".equals(tag)) {
            return new OrderPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPENDINGORDERINFO: {
          if ("layout/item_pending_order_info_0".equals(tag)) {
            return new AppointmentItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPENDINGPAY: {
          if ("layout/item_pending_pay_0".equals(tag)) {
            return new PayFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOPREVIEW: {
          if ("layout/item_photo_preview_0".equals(tag)) {
            return new PhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAY: {
          if ("layout/item_play_0".equals(tag)) {
            return new MediaDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCOVER: {
          if ("layout/item_product_cover_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTS: {
          if ("layout/item_products_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECRUIT: {
          if ("layout/item_recruit_0".equals(tag)) {
            return new SalaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recruit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENDER: {
          if ("layout/item_render_0".equals(tag)) {
            return new VideoRenderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_render is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTPHOTO: {
          if ("layout/item_report_photo_0".equals(tag)) {
            return new ItemPhotoImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTRECORD: {
          if ("layout/item_report_record_0".equals(tag)) {
            return new ReportRecordDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPRESENT: {
          if ("layout/item_represent_0".equals(tag)) {
            return new RepresentItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_represent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESRECORD: {
          if ("layout/item_sales_record_0".equals(tag)) {
            return new SalesItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULE: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new ScheduleItemBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEREPORT: {
          if ("layout/item_schedule_report_0".equals(tag)) {
            return new ItemSelectableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTAREA: {
          if ("layout/item_select_area_0".equals(tag)) {
            return new ItemActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOURSE: {
          if ("layout/item_select_course_0".equals(tag)) {
            return new ItemSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPAREA: {
          if ("layout/item_shop_area_0".equals(tag)) {
            return new FrameTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPBANNER: {
          if ("layout/item_shop_banner_0".equals(tag)) {
            return new ImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPTYPE: {
          if ("layout/item_shop_type_0".equals(tag)) {
            return new MarketItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNRECORD: {
          if ("layout/item_sign_record_0".equals(tag)) {
            return new SignRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLEDTAG: {
          if ("layout/item_skilled_tag_0".equals(tag)) {
            return new SelectItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skilled_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKEORDER: {
          if ("layout/item_take_order_0".equals(tag)) {
            return new ItemScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_take_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new CourseTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEBUCKET: {
          if ("layout/item_time_bucket_0".equals(tag)) {
            return new TimeSlotItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_bucket is invalid. Received: " + tag);
        }
        // item_train is bound by LocationItemBinding, while item_location (135) is bound by
        // AppointmentItemBinding2, so these two names are crossed.
        case  LAYOUT_ITEMTRAIN: {
          if ("layout/item_train_0".equals(tag)) {
            return new LocationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAINAPPOINT: {
          if ("layout/item_train_appoint_0".equals(tag)) {
            return new OrderItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_appoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAINTIME: {
          if ("layout/item_train_time_0".equals(tag)) {
            return new ItemTrainDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEPRODUCT: {
          if ("layout/item_type_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new MediaClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKDAY: {
          if ("layout/item_week_day_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_week_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARE: {
          if ("layout/item_welfare_0".equals(tag)) {
            return new MineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONMARKER: {
          if ("layout/layout_location_marker_0".equals(tag)) {
            return new LabelValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_marker is invalid. Received: " + tag);
        }
        // layout_my_location yields TextItemBinding. TextItemBinding2 is for item_city (111) and
        // TextItemBinding3 for item_area (102).
        case  LAYOUT_LAYOUTMYLOCATION: {
          if ("layout/layout_my_location_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYINFO: {
          if ("layout/layout_play_info_0".equals(tag)) {
            return new PlayerBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTRECORD: {
          if ("layout/layout_report_record_0".equals(tag)) {
            return new ReportRecordSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCHEDULE: {
          if ("layout/layout_schedule_0".equals(tag)) {
            return new ScheduleItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTAREA: {
          if ("layout/layout_select_area_0".equals(tag)) {
            return new FilterDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTBOTTOMSHEET: {
          if ("layout/list_bottom_sheet_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETMUSICOPERATE: {
          if ("layout/sheet_music_operate_0".equals(tag)) {
            return new DialogMediaOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_music_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETPLAYLIST: {
          if ("layout/sheet_play_list_0".equals(tag)) {
            return new PlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETSHARE: {
          if ("layout/sheet_share_0".equals(tag)) {
            return new ShareDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_share is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETTAKEPHOTO: {
          if ("layout/sheet_take_photo_0".equals(tag)) {
            return new PhotoPickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_take_photo is invalid. Received: " + tag);
        }
        // Slot 197, the last case. A toast layout goes through the same tag check as any screen.
        case  LAYOUT_TOASTADDMUSICSUCCESS: {
          if ("layout/toast_add_music_success_0".equals(tag)) {
            return new TextViewBindingImpl(component, view);
          }
          // Past this point only slot 0 and positive slots without a case remain, and both reach
          // the return below.
          throw new IllegalArgumentException("The tag for toast_add_music_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached for slot 0, meaning the layout id is not in the table, and for a positive slot with
    // no case in either switch. Callers get null rather than an exception.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array;
   * otherwise it checks only views[0]. A known layout whose first view has no tag throws, and
   * every other input returns null because the switch below has no case labels. So for all 197
   * known layouts, only the single-View overload produces a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is touched, so an empty array or null array cannot reach the index
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an id not in the table gives 0 and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the only effect here is the null-tag exception.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels, so execution leaves the switch at once whatever the slot.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown ids and for every known id whose first view carries a tag.
    return null;
  }

  /**
   * Reverses the tag convention used in getDataBinder. It strips the 7-character "layout/" prefix
   * and the 2-character "_0" suffix and resolves the rest as a public static field of R.layout by
   * reflection. A null tag, a tag of the wrong shape, or a name with no such field gives 0, the
   * same value the table uses for unknown. It does not consult INTERNAL_LAYOUT_ID_LOOKUP, so it
   * can return the id of a layout that getDataBinder will then answer with null.
   */
  @Override
  public int getLayoutId(String tag) {
    // tag "layout/<name>_0" -> R.layout.<name> (the generated InnerLayoutIdLookup is not in the tree)
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
    // Worked example: "layout/activity_main_0" has length 22, so substring(7, 20) gives
    // "activity_main". getField finds R.layout.activity_main, and getInt(null) reads it because
    // the field is static. A name with no field, such as "layout/no_such_layout_0", raises
    // NoSuchFieldException; it is caught with any other exception and returns 0.
    try { return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null); } catch (Exception e) { return 0; }
  }

  /**
   * Linear scan over BR's public fields on every call, returning the name of the first field whose
   * static int value equals localId. Class.getFields does not promise any order, so if two fields
   * held the same value, which name comes back is not fixed. A localId that no field holds gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // the generated InnerBrLookup is not in the tree; BR's field names stand for it
    for (java.lang.reflect.Field f : BR.class.getFields()) {
      // getInt(null) reads a static field. An IllegalAccessException on any field ends the search
      // with null at once instead of moving on to the remaining fields.
      try { if (f.getInt(null) == localId) return f.getName(); } catch (IllegalAccessException e) { return null; }
    }
    // Reached only when the loop finished without a match.
    return null;
  }

  /**
   * Builds a new list on every call, so a caller may keep or change it without affecting later
   * calls. Its single entry is the base-adapters mapper from androidx.databinding. The data
   * binding runtime is expected to consult the mappers listed here as well as this one, for
   * layouts and BR ids this class does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of that mapper is created on each call; none is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list always holds exactly one mapper.
    return result;
  }
}
