/*
 * Shared string and int codes for activities, points, push extras, targets, upload folders,
 * banners, orders and payments. The string values are matched against text exchanged with the
 * server, so editing one still compiles but stops it matching.
 */
package com.lanreren.jianyi.constants;

public interface BeanConstants {
    /**
     * The three fetch modes are the distinct ints 1 to 3, so a switch on one value can tell each
     * mode apart.
     */
    int ACTIVITY_FETCH_GROUP = 1;
    int ACTIVITY_FETCH_PERSONAL = 2;
    int ACTIVITY_FETCH_JOIN = 3;

    String ACTIVITY_TASK_OVER = "over";
    String ACTIVITY_TASK_PROCESSING = "processing";

    String POINTS_IN_SHARE = "share";
    String POINTS_IN_LOGIN = "everydayLogin";
    String POINTS_IN_GROWING = "growing";

    /**
     * Key name under which a push receive type is stored as an extra; the same text must be used
     * to read it back.
     */
    String EXTRA_PUSH_RECEIVE_TYPE = "push_receive_type";

    int TARGET_NORMAL_SYSTEM = 1;
    int TARGET_CUSTOMER = 2;
    int TARGET_CUSTOMER_REVISIT = 3;
    int TARGET_PLAIN = 4;

    String UPLOAD_FOLDER_CRM = "crm";
    String UPLOAD_FOLDER_MOMENTS = "moments";
    String UPLOAD_FOLDER_MOMENT_COMMENT = "momentsEvaluation";
    String UPLOAD_FOLDER_ACTIVITY_SIGN = "doingsCheck";
    String UPLOAD_FOLDER_ACTIVITY_COMMENT = "doingsDiscuss";
    String UPLOAD_FOLDER_CUSTOMER_TRACK = "track";
    String UPLOAD_FOLDER_RETAIL = "salesRecord";

    String BANNER_HOME = "index";
    String BANNER_COURSE_MAIN = "course";
    String BANNER_COURSE_COLUMNIST = "courseTopic";
    String BANNER_HOME_COLUMNIST = "indexTopic";
    String BANNER_MALL = "mall";

    /**
     * Same text "created" as PAY_STATUS_CREATE, so an order status and a pay status are told apart
     * only by which field is compared.
     */
    String ORDER_STATUS_CREATE = "created";
    String ORDER_STATUS_WAIT_SEND = "transported";
    /**
     * The string is compared exactly with the status text from the server.
     */
    String ORDER_STATUS_SENT = "transporting";
    String ORDER_STATUS_COMPLETED = "completed";
    String ORDER_STATUS_CANCEL = "cancel";
    String ORDER_STATUS_REFUNDING = "refunding";
    String ORDER_STATUS_REFUNDED = "refunded";
    String ORDER_STATUS_DELETED = "deleted";

    String ORDER_TYPE_CHARGE = "charge";
    String ORDER_TYPE_VIP = "vip";
    String ORDER_TYPE_REWARD = "reward";
    String ORDER_TYPE_COURSE = "course";
    String ORDER_TYPE_MEETING = "meeting";
    String ORDER_TYPE_ACTIVITY = "activity";
    String ORDER_TYPE_MALL = "mall";

    String PAY_STATUS_CREATE = "created";
    String PAY_STATUS_PAID = "paid";
    String PAY_INTEGRAL = "integral";
    String PAY_WECHAT = "wepay";
    String PAY_ALI = "alipay";
}
