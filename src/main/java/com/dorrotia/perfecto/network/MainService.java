/*
 * Declares the Retrofit contract the app uses to reach its backend. Each method maps to a
 * form-encoded POST whose relative path is resolved against the base URL of the Retrofit instance
 * that builds the implementation, with one body field per parameter under the name given in
 * @Field. Calling a method only builds a Call, and nothing is sent until the caller enqueues or
 * executes it, as ManagerReportsActivity does through ApiClient.getMainService(). Every add,
 * approve and reject call is typed to the shared NetworkResponse, while reads map to a response
 * class per feature. Several Java methods post to the same path and differ only in which fields
 * the request carries.
 */
package com.dorrotia.perfecto.network;

import com.dorrotia.perfecto.achivements.AchivementsResponse;
import com.dorrotia.perfecto.approval.PendingApprovalResponse;
import com.dorrotia.perfecto.feedback.FeedBackResponse;
import com.dorrotia.perfecto.highlight_lowlight.HighLightResponse;
import com.dorrotia.perfecto.highlight_lowlight.LowLightResponse;
import com.dorrotia.perfecto.home.SearchUserResponse;
import com.dorrotia.perfecto.kra.KraResponse;
import com.dorrotia.perfecto.kra.kpi.KpiResponse;
import com.dorrotia.perfecto.reports.DepartmentResponse;
import com.dorrotia.perfecto.review_master.ReviewMasterResponse;
import com.dorrotia.perfecto.teamHome.UserResponse;
import com.dorrotia.perfecto.training_need.TrainingResponse;
import com.dorrotia.perfecto.training_need.TrainingTypeMasterResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainService {

    /**
     * Sends the achievement text and status with the owner's user id and the adder's id. The reply
     * is read as the generic NetworkResponse, not as a list type.
     */
    @FormUrlEncoded
    @POST("addAchievement")
    Call<NetworkResponse> addAchievement(@Field("user_id") String user_id,
                                         @Field("ac_name") String ac_name,
                                         @Field("ac_status") String ac_status,
                                         @Field("added_by") String added_by);

    /**
     * The path string, not the Java method name, picks the endpoint, so renaming the method
     * changes nothing on the wire but editing the path does.
     */
    @FormUrlEncoded
    @POST("getAchievement")
    Call<AchivementsResponse> getAchivements(
            @Field("user_id") String user_id
    );

    /**
     * Sends both the achievement id and the owner's user id. Unlike the other deletes, it parses
     * the reply as AchivementsResponse, the same type getAchivements uses.
     */
    @FormUrlEncoded
    @POST("deleteAchievement")
    Call<AchivementsResponse> deleteAchivements(
            @Field("ac_id") String ac_id,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("getTrainingType")
    Call<TrainingTypeMasterResponse>  getTrainingType(@Field("user_id") String user_id);



    /**
     * The five fields are sent in the order the parameters are declared. Because every parameter
     * is a String, passing arguments in the wrong position still compiles.
     */
    @FormUrlEncoded
    @POST("addTraining")
    Call<NetworkResponse> addTraining(@Field("user_id") String user_id,
                                      @Field("t_name") String t_name,
                                      @Field("t_status") String t_status,
                                      @Field("tm_id") String tm_id,
                                      @Field("added_by") String added_by);

    @FormUrlEncoded
    @POST("getTraining")
    Call<TrainingResponse>  getTraining(@Field("user_id") String user_id);


    /**
     * getHighlight and getLowlight send the same two fields, user id and kp_id, and differ only in
     * path and response type.
     */
    @FormUrlEncoded
    @POST("getHighlight")
    Call<HighLightResponse> getHighlight(
            @Field("user_id") String user_id,
            @Field("kp_id") String kp_id
    );


    /**
     * Highlight and lowlight entries share this path and field set, so fkpi_flag is the only field
     * in this request that can tell the two kinds apart.
     */
    @FormUrlEncoded
    @POST("addHightlightLowlight")
    Call<NetworkResponse> addHighLight(
            @Field("user_id") String user_id,
            @Field("kp_id") String kp_id,
            @Field("fkpi_name") String fkpi_name,
            @Field("fkpi_status") String fkpi_status,
            @Field("added_by") String added_by,
            @Field("fkpi_flag") String fkpi_flag
    );

    @FormUrlEncoded
    @POST("getLowlight")
    Call<LowLightResponse> getLowlight(
            @Field("user_id") String user_id,
            @Field("kp_id") String kp_id
    );


    @FormUrlEncoded
    @POST("getFeedback")
    Call<FeedBackResponse> getFeedBack(@Field("user_id") String user_id);


    /**
     * addAnyFeedback further down posts the same fields minus fb_status.
     */
    @FormUrlEncoded
    @POST("addFeedback")
    Call<NetworkResponse> addFeedback(@Field("user_id") String user_id,
                                      @Field("fb_name") String fb_name,
                                      @Field("fb_status") String fb_status,
                                      @Field("added_by") String added_by);


    /**
     * The reply is tied to an existing feedback entry through fb_id, and user_id is sent with it
     * as a separate field.
     */
    @FormUrlEncoded
    @POST("addFeedbackReply")
    Call<NetworkResponse> replyFeedback(@Field("fb_id") String fb_id,
                                        @Field("feedback_reply") String feedback_reply,
                                        @Field("user_id") String user_id);

    /**
     * searchUser and myTeam both send only user_id and parse into the same UserResponse.
     * getAllUser below parses into SearchUserResponse instead.
     */
    @FormUrlEncoded
    @POST("searchUser")
    Call<UserResponse> getSearchUser(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("myTeam")
    Call<UserResponse> getMyTeam(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("getAllUser")
    Call<SearchUserResponse> getAllUser(@Field("user_id") String user_id);

    /**
     * One call serves both approving and rejecting; only the fb_status value differs between the
     * two.
     */
    @FormUrlEncoded
    @POST("approveRejectFeedback")
    Call<NetworkResponse> approveRejectFeedBack(@Field("fb_id") String fb_id,
                                                @Field("fb_status") String fb_status,
                                                @Field("approved_by") String approved_by);


    @FormUrlEncoded
    @POST("approveRejectTraining")
    Call<NetworkResponse> approveRejectTraining(@Field("t_id") String t_id,
                                                @Field("t_status") String t_status,
                                                @Field("approved_by") String approved_by);


    /**
     * The outcome travels in added_status here rather than in a field named after the entity's
     * status.
     */
    @FormUrlEncoded
    @POST("approveRejectKpiAchievedTarget")
    Call<NetworkResponse> approveRejectKpiAchievedTarget(@Field("kpac_id") String kpac_id,
                                                         @Field("added_status") String added_status,
                                                         @Field("approved_by") String approved_by);


    /**
     * Parameter order here is id, approver, status, remark, action plan. The other approve/reject
     * calls use id, status, approver, so swapped String arguments compile silently.
     */
    @FormUrlEncoded
    @POST("approveRejectHighlightLowlight")
    Call<NetworkResponse> approveRejectHighLightLowLight(@Field("fkpi_id") String fkpi_id,
                                                         @Field("approved_by") String approved_by,
                                                         @Field("fkpi_status") String fkpi_status,
                                                         @Field("fkpi_remark") String fkpi_remark,
                                                         @Field("fkpi_actionplan") String fkpi_actionplan);


    @FormUrlEncoded
    @POST("getPendingApprovals")
    Call<PendingApprovalResponse> getPendingApprovals(@Field("user_id") String user_id);


    /**
     * Posts to a different path from getPendingApprovals and reads the count through the generic
     * NetworkResponse rather than PendingApprovalResponse.
     */
    @FormUrlEncoded
    @POST("getPendingApprovalsCount")
    Call<NetworkResponse> getPendingApprovalCount(@Field("user_id") String user_id);


    //---------------KRAApi--------------------------//

    @FormUrlEncoded
    @POST("getKra")
    Call<KraResponse> getKra(@Field("user_id") String user_id);



    /**
     * Sends the user id together with ak_id and kra_dept_de_id, and reads the reply as
     * KpiResponse.
     */
    @FormUrlEncoded
    @POST("getKpi")
    Call<KpiResponse> getKpi(@Field("user_id")String user_id,
               @Field("ak_id") String ak_id,
               @Field("kra_dept_de_id") String kra_dept_de_id);


    //Kpi_Achieved_api

    @FormUrlEncoded
    @POST("addKpiAchievedTarget")
    Call<NetworkResponse> addKpiAchievedTarget(@Field("user_id")String user_id,
                              @Field("akp_id")String akp_id,
                              @Field("kpac_achieved")String kpac_achieved,
                              @Field("added_by")String added_by,
                              @Field("added_status")String added_status);



    //--approveKraReportingTo_api---//
    @FormUrlEncoded
    @POST("approveKraReportingTo")
    Call<NetworkResponse> acceptKraReportingTo(@Field("user_id") String user_id);


    /**
     * acceptKra posts to approveKraUser, while acceptKraReportingTo posts to
     * approveKraReportingTo. Both carry only user_id, so the path alone separates them, and the
     * reject pair below follows the same split.
     */
    @FormUrlEncoded
    @POST("approveKraUser")
    Call<NetworkResponse> acceptKra(@Field("user_id") String user_id);


    //--rejectKraReportingTo_api--//
    @FormUrlEncoded
    @POST("rejectKraReportingTo")
    Call<NetworkResponse> rejectKraReportingTo(@Field("user_id") String user_id);

    //--rejectKraUser_Api--//
    @FormUrlEncoded
    @POST("rejectKraUser")
    Call<NetworkResponse> rejectKra(@Field("user_id") String user_id);


    @FormUrlEncoded
    @POST("addAnyFeedback")
    Call<NetworkResponse> addAnyFeedback(@Field("user_id") String user_id,
                                      @Field("fb_name") String fb_name,
                                      @Field("added_by") String added_by);

    /**
     * deleteHighLight and deleteLowLight post the same path with the same two fields, so equal
     * arguments produce identical requests; the two names exist only on the app side.
     */
    @FormUrlEncoded
    @POST("deleteHighlightLowlight")
    Call<NetworkResponse> deleteHighLight(@Field("fkpi_id")String fkpi_id,
                                          @Field("user_id")String user_id);

    @FormUrlEncoded
    @POST("deleteHighlightLowlight")
    Call<NetworkResponse> deleteLowLight(@Field("fkpi_id")String fkpi_id,
                                          @Field("user_id")String user_id);

    /**
     * Uses logged_in_user_id and logged_in_user_com in place of user_id. ManagerReportsActivity
     * fills the second from the stored com_id preference.
     */
    @FormUrlEncoded
    @POST("get_managers_dept")
    Call<DepartmentResponse> getAllDepartments(@Field("logged_in_user_id") String logged_in_user_id,
                                              @Field("logged_in_user_com") String logged_in_user_com);


    /**
     * Posts to get_managers and parses the result as UserResponse. ManagerReportsActivity uses it
     * for both its user rows and its reportee spinner.
     */
    @FormUrlEncoded
    @POST("get_managers")
    Call<UserResponse> getAllReportieeUsers(@Field("logged_in_user_id") String logged_in_user_id);


    /**
     * Four methods post to get_reports and read DepartmentResponse, adding fields cumulatively.
     * This one sends user id and type, RmIdWise adds rm_id, DeptWise adds dept_id, and UserWise
     * adds user_id.
     */
    @FormUrlEncoded
    @POST("get_reports")
    Call<DepartmentResponse> getReports(@Field("logged_in_user_id") String logged_in_user_id,
                                        @Field("logged_in_user_type") String logged_in_user_type);


    @FormUrlEncoded
    @POST("get_reports")
    Call<DepartmentResponse> getReportsRmIdWise(@Field("logged_in_user_id") String logged_in_user_id,
                                        @Field("logged_in_user_type") String logged_in_user_type,
                                        @Field("rm_id") String rm_id);

    @FormUrlEncoded
    @POST("get_reports")
    Call<DepartmentResponse> getReportsDeptWise(@Field("logged_in_user_id") String logged_in_user_id,
                                                @Field("logged_in_user_type") String logged_in_user_type,
                                                @Field("rm_id") String rm_id,
                                                @Field("dept_id") String dept_id);

    /**
     * Sends all five get_reports fields. ManagerReportsActivity passes its selected review,
     * department and reportee ids as rm_id, dept_id and user_id.
     */
    @FormUrlEncoded
    @POST("get_reports")
    Call<DepartmentResponse> getReportsUserWise(@Field("logged_in_user_id") String logged_in_user_id,
                                                @Field("logged_in_user_type") String logged_in_user_type,
                                                @Field("rm_id") String rm_id,
                                                @Field("dept_id") String dept_id,
                                                @Field("user_id") String user_id);


    /**
     * The returned entries supply the review period names and ids shown in
     * ManagerReportsActivity's period spinner.
     */
    @FormUrlEncoded
    @POST("get_review_master")
    Call<ReviewMasterResponse> getReviewMasterData(@Field("logged_in_user_id") String logged_in_user_id);




}
