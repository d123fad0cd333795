/*
 * Turns an Android layout resource id plus its inflated root view into a typed binding object, and
 * turns a root-view tag back into its layout id. getDataBinder reads the view's tag and checks it
 * against the single expected "layout/<name>_0" string for the given layout. If it matches, it
 * constructs the binding class for that layout; otherwise it throws. getLayoutId runs the same
 * pairs in reverse, so the two methods must list the same layouts with identical tag strings, and
 * a layout added to one needs a case in the other. convertBrIdToString reads a one-entry name
 * table held in the nested InnerBrLookup class, and no instance state exists, so calls may come in
 * any order.
 */
package android.databinding;

import android.view.View;

/**
 * Implements the data binding library's mapper contract for this module's layouts by pairing each
 * known layout id with one tag string and one binding class.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and sets nothing, because the class declares no instance fields; every
   * lookup below works only from its arguments and constants.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Runs through consecutive switch statements on layoutId, and every case either returns a new
   * binding or throws. Control therefore reaches a later switch only when no earlier one matched,
   * and reaches the final return only for an id none of them knows. For example, activity_login
   * with the tag "layout/activity_login_0" matches nothing in the first switch and returns a new
   * ActivityLoginBinding from the second. The same id with the tag "layout/activity_home_0" throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Covers the first group of layouts, from the achievements row through the feedback screen;
    // splitting the cases across several switches does not change the result, since no case falls
    // through.
    switch (layoutId) {
        case  com.dorrotia.perfecto.R.layout.achivements_row:
          {
            // The tag is the only check that the view really was inflated from the layout the id
            // names, so it is read before any binding is built.
            final Object tag = view.getTag();
            // A view with no tag cannot be matched to any layout, so it fails here with a plain
            // RuntimeException, which is separate from the wrong-tag error below.
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            // The literal is the receiver of equals, so a tag that is not a String simply compares
            // unequal and falls to the IllegalArgumentException below rather than causing a cast
            // failure.
            if("layout/achivements_row_0".equals(tag)) {
              // The binding constructor receives the caller's component and view unchanged; this
              // mapper keeps no reference to what it returns.
              return new com.dorrotia.perfecto.databinding.AchivementsRowBinding(bindingComponent, view);
            }
            // Reached when the view carries a tag but it belongs to some other layout or has a
            // different suffix; the received tag is put in the message so the mismatch can be
            // traced.
            throw new IllegalArgumentException("The tag for achivements_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_achivement:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_achivement_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityAchivementBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_achivement is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_employee_home:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_employee_home_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityEmployeeHomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_employee_home is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_employee_kpi:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_employee_kpi_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityEmployeeKpiBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_employee_kpi is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_employee_kra:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_employee_kra_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityEmployeeKraBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_employee_kra is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_feed_back:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_feed_back_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityFeedBackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
          }
    }
    // Reached only when the layout id is not in the first group; this switch handles the home and
    // login screens.
    switch (layoutId) {
        // Same tag-then-construct pattern as above: null tag gives RuntimeException, any tag other
        // than "layout/activity_home_0" gives IllegalArgumentException.
        case  com.dorrotia.perfecto.R.layout.activity_home:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_home_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityHomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_login:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_login_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityLoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
    }
    // Reached only if the two switches above did not match; this group holds the manager reports
    // screen and the screens whose names begin with "my team member" or "other".
    switch (layoutId) {
        case  com.dorrotia.perfecto.R.layout.activity_manager_reports:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_manager_reports_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityManagerReportsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_manager_reports is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_my_team_member:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_my_team_member_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityMyTeamMemberBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_team_member is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_other_achievement:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_other_achievement_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityOtherAchievementBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_other_achievement is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_other_employee_kra:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_other_employee_kra_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityOtherEmployeeKraBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_other_employee_kra is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_other_feedback:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_other_feedback_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityOtherFeedbackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_other_feedback is invalid. Received: " + tag);
          }
    }
    // Continues with the remaining "other" screens, the pending approval screen, the team member
    // screen and the training screen.
    switch (layoutId) {
        case  com.dorrotia.perfecto.R.layout.activity_other_home:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_other_home_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityOtherHomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_other_home is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_other_kpi:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_other_kpi_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityOtherKpiBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_other_kpi is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_other_training:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_other_training_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityOtherTrainingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_other_training is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_others_home:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_others_home_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityOthersHomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_others_home is invalid. Received: " + tag);
          }
        // Note that activity_other_home and activity_others_home are two distinct layouts with
        // distinct tags and binding classes; a tag for one is rejected for the other.
        case  com.dorrotia.perfecto.R.layout.activity_pending_approval:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_pending_approval_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityPendingApprovalBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pending_approval is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_team_member:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_team_member_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityTeamMemberBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_team_member is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.activity_training:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/activity_training_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ActivityTrainingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_training is invalid. Received: " + tag);
          }
    }
    // Row layouts for the employee's own lists are grouped here.
    switch (layoutId) {
        case  com.dorrotia.perfecto.R.layout.employee_hightlight_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/employee_hightlight_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.EmployeeHightlightRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for employee_hightlight_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.employee_kpi_row_type:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/employee_kpi_row_type_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.EmployeeKpiRowTypeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for employee_kpi_row_type is invalid. Received: " + tag);
          }
        // The plain and "_sales" row types are separate layouts, so
        // "layout/employee_kpi_row_type_0" passed with the sales id is rejected, and the reverse
        // is rejected as well.
        case  com.dorrotia.perfecto.R.layout.employee_kpi_row_type_sales:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/employee_kpi_row_type_sales_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.EmployeeKpiRowTypeSalesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for employee_kpi_row_type_sales is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.employee_kra_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/employee_kra_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.EmployeeKraRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for employee_kra_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.employee_lowlight_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/employee_lowlight_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.EmployeeLowlightRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for employee_lowlight_row is invalid. Received: " + tag);
          }
    }
    // Row layouts for the manager reports lists; the department and users rows each have their own
    // tag and binding class.
    switch (layoutId) {
        case  com.dorrotia.perfecto.R.layout.manager_department_reports_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/manager_department_reports_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ManagerDepartmentReportsRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for manager_department_reports_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.manager_users_reports_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/manager_users_reports_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.ManagerUsersReportsRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for manager_users_reports_row is invalid. Received: " + tag);
          }
    }
    // Row layouts whose names start with "other", plus the pending approval row.
    switch (layoutId) {
        case  com.dorrotia.perfecto.R.layout.other_achivements_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/other_achivements_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.OtherAchivementsRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for other_achivements_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.other_employee_hightlight_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/other_employee_hightlight_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.OtherEmployeeHightlightRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for other_employee_hightlight_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.other_employee_kpi_row_type:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/other_employee_kpi_row_type_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.OtherEmployeeKpiRowTypeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for other_employee_kpi_row_type is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.other_employee_kpi_row_type_sales:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/other_employee_kpi_row_type_sales_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.OtherEmployeeKpiRowTypeSalesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for other_employee_kpi_row_type_sales is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.other_employee_kra_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/other_employee_kra_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.OtherEmployeeKraRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for other_employee_kra_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.other_employee_lowlight_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/other_employee_lowlight_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.OtherEmployeeLowlightRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for other_employee_lowlight_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.other_feedback_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/other_feedback_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.OtherFeedbackRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for other_feedback_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.other_training_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/other_training_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.OtherTrainingRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for other_training_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.pending_approval_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/pending_approval_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.PendingApprovalRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for pending_approval_row is invalid. Received: " + tag);
          }
    }
    // Handles the achievement and team member rows; row_achievement is a separate layout from
    // achivements_row, each with its own tag.
    switch (layoutId) {
        case  com.dorrotia.perfecto.R.layout.row_achievement:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/row_achievement_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.RowAchievementBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_achievement is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.row_team_member:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/row_team_member_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.RowTeamMemberBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for row_team_member is invalid. Received: " + tag);
          }
    }
    // Last group. An id that matches none of these cases leaves this switch without returning and
    // reaches the null return below.
    switch (layoutId) {
        case  com.dorrotia.perfecto.R.layout.feedback_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/feedback_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.FeedbackRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for feedback_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.my_team_member_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/my_team_member_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.MyTeamMemberRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for my_team_member_row is invalid. Received: " + tag);
          }
        case  com.dorrotia.perfecto.R.layout.training_needs_row:
          {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if("layout/training_needs_row_0".equals(tag)) {
              return new com.dorrotia.perfecto.databinding.TrainingNeedsRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for training_needs_row is invalid. Received: " + tag);
          }
    }
    // An unknown layout id yields null instead of an exception, so callers must check the result;
    // only a known id with a missing or wrong tag throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; it returns null for every input, so
   * only the single-view overload above produces bindings from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of getDataBinder. Each tag string listed here is also the string that getDataBinder
   * expects for the same layout id, which lets a caller holding only a view's tag find the id to
   * pass back in. For example, "layout/feedback_row_0" gives R.layout.feedback_row, and that id
   * together with a view tagged the same way gives a FeedbackRowBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot go into a String switch, which would throw NullPointerException, so it is
    // answered with 0 before the switch.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by exact equality after comparing hash codes, so the order of these
    // cases has no effect on the result, and a tag differing in case, prefix or the "_0" suffix
    // matches nothing.
    switch(tag) {
      case "layout/achivements_row_0":
        return com.dorrotia.perfecto.R.layout.achivements_row;
      case "layout/other_employee_lowlight_row_0":
        return com.dorrotia.perfecto.R.layout.other_employee_lowlight_row;
      case "layout/activity_team_member_0":
        return com.dorrotia.perfecto.R.layout.activity_team_member;
      case "layout/employee_kpi_row_type_0":
        return com.dorrotia.perfecto.R.layout.employee_kpi_row_type;
      case "layout/manager_users_reports_row_0":
        return com.dorrotia.perfecto.R.layout.manager_users_reports_row;
      case "layout/employee_kra_row_0":
        return com.dorrotia.perfecto.R.layout.employee_kra_row;
      case "layout/other_achivements_row_0":
        return com.dorrotia.perfecto.R.layout.other_achivements_row;
      case "layout/activity_other_kpi_0":
        return com.dorrotia.perfecto.R.layout.activity_other_kpi;
      case "layout/activity_employee_home_0":
        return com.dorrotia.perfecto.R.layout.activity_employee_home;
      case "layout/other_employee_kpi_row_type_0":
        return com.dorrotia.perfecto.R.layout.other_employee_kpi_row_type;
      case "layout/activity_other_training_0":
        return com.dorrotia.perfecto.R.layout.activity_other_training;
      case "layout/activity_employee_kpi_0":
        return com.dorrotia.perfecto.R.layout.activity_employee_kpi;
      case "layout/activity_employee_kra_0":
        return com.dorrotia.perfecto.R.layout.activity_employee_kra;
      case "layout/other_employee_kpi_row_type_sales_0":
        return com.dorrotia.perfecto.R.layout.other_employee_kpi_row_type_sales;
      case "layout/other_training_row_0":
        return com.dorrotia.perfecto.R.layout.other_training_row;
      case "layout/other_employee_kra_row_0":
        return com.dorrotia.perfecto.R.layout.other_employee_kra_row;
      case "layout/other_feedback_row_0":
        return com.dorrotia.perfecto.R.layout.other_feedback_row;
      case "layout/my_team_member_row_0":
        return com.dorrotia.perfecto.R.layout.my_team_member_row;
      case "layout/other_employee_hightlight_row_0":
        return com.dorrotia.perfecto.R.layout.other_employee_hightlight_row;
      case "layout/manager_department_reports_row_0":
        return com.dorrotia.perfecto.R.layout.manager_department_reports_row;
      case "layout/activity_achivement_0":
        return com.dorrotia.perfecto.R.layout.activity_achivement;
      case "layout/activity_my_team_member_0":
        return com.dorrotia.perfecto.R.layout.activity_my_team_member;
      case "layout/employee_kpi_row_type_sales_0":
        return com.dorrotia.perfecto.R.layout.employee_kpi_row_type_sales;
      case "layout/activity_login_0":
        return com.dorrotia.perfecto.R.layout.activity_login;
      case "layout/activity_others_home_0":
        return com.dorrotia.perfecto.R.layout.activity_others_home;
      case "layout/row_achievement_0":
        return com.dorrotia.perfecto.R.layout.row_achievement;
      case "layout/activity_other_home_0":
        return com.dorrotia.perfecto.R.layout.activity_other_home;
      case "layout/activity_manager_reports_0":
        return com.dorrotia.perfecto.R.layout.activity_manager_reports;
      case "layout/feedback_row_0":
        return com.dorrotia.perfecto.R.layout.feedback_row;
      case "layout/activity_home_0":
        return com.dorrotia.perfecto.R.layout.activity_home;
      case "layout/pending_approval_row_0":
        return com.dorrotia.perfecto.R.layout.pending_approval_row;
      case "layout/activity_feed_back_0":
        return com.dorrotia.perfecto.R.layout.activity_feed_back;
      case "layout/activity_pending_approval_0":
        return com.dorrotia.perfecto.R.layout.activity_pending_approval;
      case "layout/activity_other_achievement_0":
        return com.dorrotia.perfecto.R.layout.activity_other_achievement;
      case "layout/row_team_member_0":
        return com.dorrotia.perfecto.R.layout.row_team_member;
      case "layout/activity_other_feedback_0":
        return com.dorrotia.perfecto.R.layout.activity_other_feedback;
      case "layout/training_needs_row_0":
        return com.dorrotia.perfecto.R.layout.training_needs_row;
      case "layout/employee_lowlight_row_0":
        return com.dorrotia.perfecto.R.layout.employee_lowlight_row;
      case "layout/activity_training_0":
        return com.dorrotia.perfecto.R.layout.activity_training;
      case "layout/activity_other_employee_kra_0":
        return com.dorrotia.perfecto.R.layout.activity_other_employee_kra;
      case "layout/employee_hightlight_row_0":
        return com.dorrotia.perfecto.R.layout.employee_hightlight_row;
      // Unknown tags leave the switch here and fall through to the same 0 result used for a null
      // tag.
      default:
        break;
    }
    // Callers cannot tell a null tag from an unrecognised one, since both give 0.
    return 0;
  }

  /**
   * Converts a numeric binding-resource id to its name by indexing the InnerBrLookup table. With
   * the current one-entry table, 0 gives "_all" and every other value, including negative ones,
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked so that a negative id or one past the end returns null instead of
    // throwing ArrayIndexOutOfBoundsException; for example, localId 1 fails the second test
    // because the length is 1.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      // The entry is returned as stored in the table, with no copy or transformation.
      String tmpVal = InnerBrLookup.sKeys[localId];
      return tmpVal;
    }
    // Reached for any id outside the table, so null here means "no such id" rather than a stored
    // null entry.
    return null;
  }

  /**
   * Holding the table in a nested static class means it is created the first time sKeys is
   * accessed, which happens on the first in-range or out-of-range check in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Index position is the id: entry 0 is "_all", and the array length sets the upper bound used
     * by the range check above.
     */
    static String[] sKeys = new String[]{
      "_all"};
  }
}
