/*
 * Carries one lecture entry as a plain bean: pricing, sign-up times, teacher and type links, and a
 * group of detail values, all under snake_case field names. Each accessor reads or writes one
 * field with no checks. Nothing ties related fields together, such as start and end times, the
 * sign-up window or the two prices. Numeric fields read 0 and strings read null until set.
 */
package com.lanreren.jianyi.model;

public class BeanCourseOfLectureTeacher{

    /**
     * Kept as a float, unlike the String scores in BeanCourseData, so a score like 4.7 is stored
     * as the nearest float value, not the exact decimal.
     */
    private float avg_score;
    /**
     * Every date and time field is a plain string with no parsing or format check here, so an
     * ordering such as start before end is not enforced.
     */
    private String create_time;
    private String end_time;
    private String start_time;
    /**
     * sort and people_num are primitive ints, so an absent value reads as 0.
     */
    private int sort;
    private String remark;
    private int people_num;
    /**
     * Both prices are independent doubles. Nothing here requires promotion_price to be below
     * original_price, and 0.0 is also what an unset price reads as.
     */
    private double promotion_price;
    /**
     * status and mas_detail_status are separate strings; setting one leaves the other unchanged.
     */
    private String status;
    private double original_price;
    /**
     * An int rather than a boolean, so callers test its number instead of true or false.
     */
    private int is_leave;

    /**
     * The mas_detail_* group is stored flat beside the main fields rather than in a nested object,
     * so one bean holds both sets of values at once.
     */
    private String ma_date;
    private String mas_detail_start_time;
    private String mas_detail_end_time;
    private String mas_detail_status;

    /**
     * Every id below is a primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long id;
    private int ma_level;
    private String theme;
    private long mat_template_id;
    private long ma_base_id;
    private long ma_schedule_id;
    private long ma_teahcer_schedule_id;
    private String name;
    private String signup_end_time;
    /**
     * The only boolean field. Its getter is isIs_pay, so bean-property tools derive the property
     * name is_pay from it.
     */
    private boolean is_pay;
    private String title;
    private long ma_course_id;
    private String signup_start_time;
    private long ma_base_schedule_id;

    /**
     * Four numbered type ids are held side by side rather than in a list, and each is read and
     * written by its own accessor pair.
     */
    private long ma_type_id_1;
    private long ma_type_id_2;
    private long ma_type_id_3;
    private long ma_type_id_4;
    /**
     * masd_remark is separate from remark; each has its own accessors and neither falls back to
     * the other.
     */
    private String masd_remark;
    private long ma_teacher_id;
    private long mas_detail_id;
    private long mas_detail_base_id;
    private long template_detail_id;


    /**
     * Each getter and setter below only reads or assigns its named field. Their order does not
     * follow the order of the field declarations.
     */
    public double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public int getMa_level() {
        return ma_level;
    }

    public void setMa_level(int ma_level) {
        this.ma_level = ma_level;
    }

    public String getSignup_end_time() {
        return signup_end_time;
    }

    public void setSignup_end_time(String signup_end_time) {
        this.signup_end_time = signup_end_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getTemplate_detail_id() {
        return template_detail_id;
    }

    public void setTemplate_detail_id(long template_detail_id) {
        this.template_detail_id = template_detail_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMas_detail_end_time() {
        return mas_detail_end_time;
    }

    public void setMas_detail_end_time(String mas_detail_end_time) {
        this.mas_detail_end_time = mas_detail_end_time;
    }

    public long getMas_detail_id() {
        return mas_detail_id;
    }

    public void setMas_detail_id(long mas_detail_id) {
        this.mas_detail_id = mas_detail_id;
    }

    public int getPeople_num() {
        return people_num;
    }

    public void setPeople_num(int people_num) {
        this.people_num = people_num;
    }

    public long getMas_detail_base_id() {
        return mas_detail_base_id;
    }

    public void setMas_detail_base_id(long mas_detail_base_id) {
        this.mas_detail_base_id = mas_detail_base_id;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public long getMat_template_id() {
        return mat_template_id;
    }

    public void setMat_template_id(long mat_template_id) {
        this.mat_template_id = mat_template_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMas_detail_start_time() {
        return mas_detail_start_time;
    }

    public void setMas_detail_start_time(String mas_detail_start_time) {
        this.mas_detail_start_time = mas_detail_start_time;
    }

    public float getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(float avg_score) {
        this.avg_score = avg_score;
    }

    public long getMa_teahcer_schedule_id() {
        return ma_teahcer_schedule_id;
    }

    public void setMa_teahcer_schedule_id(long ma_teahcer_schedule_id) {
        this.ma_teahcer_schedule_id = ma_teahcer_schedule_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public long getMa_schedule_id() {
        return ma_schedule_id;
    }

    public void setMa_schedule_id(long ma_schedule_id) {
        this.ma_schedule_id = ma_schedule_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public double getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(double promotion_price) {
        this.promotion_price = promotion_price;
    }

    public long getMa_type_id_4() {
        return ma_type_id_4;
    }

    public void setMa_type_id_4(long ma_type_id_4) {
        this.ma_type_id_4 = ma_type_id_4;
    }

    public long getMa_base_id() {
        return ma_base_id;
    }

    public void setMa_base_id(long ma_base_id) {
        this.ma_base_id = ma_base_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public long getMa_type_id_3() {
        return ma_type_id_3;
    }

    public void setMa_type_id_3(long ma_type_id_3) {
        this.ma_type_id_3 = ma_type_id_3;
    }

    public long getMa_type_id_2() {
        return ma_type_id_2;
    }

    public void setMa_type_id_2(long ma_type_id_2) {
        this.ma_type_id_2 = ma_type_id_2;
    }

    public long getMa_base_schedule_id() {
        return ma_base_schedule_id;
    }

    public void setMa_base_schedule_id(long ma_base_schedule_id) {
        this.ma_base_schedule_id = ma_base_schedule_id;
    }

    public long getMa_teacher_id() {
        return ma_teacher_id;
    }

    public void setMa_teacher_id(long ma_teacher_id) {
        this.ma_teacher_id = ma_teacher_id;
    }

    public String getMasd_remark() {
        return masd_remark;
    }

    public void setMasd_remark(String masd_remark) {
        this.masd_remark = masd_remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignup_start_time() {
        return signup_start_time;
    }

    public void setSignup_start_time(String signup_start_time) {
        this.signup_start_time = signup_start_time;
    }


    public boolean isIs_pay() {
        return is_pay;
    }

    public void setIs_pay(boolean is_pay) {
        this.is_pay = is_pay;
    }

    public long getMa_type_id_1() {
        return ma_type_id_1;
    }

    public void setMa_type_id_1(long ma_type_id_1) {
        this.ma_type_id_1 = ma_type_id_1;
    }

    public long getMa_course_id() {
        return ma_course_id;
    }

    public void setMa_course_id(long ma_course_id) {
        this.ma_course_id = ma_course_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMas_detail_status() {
        return mas_detail_status;
    }

    public void setMas_detail_status(String mas_detail_status) {
        this.mas_detail_status = mas_detail_status;
    }

    /**
     * ma_date is a string kept apart from start_time and end_time; nothing here combines them into
     * one timestamp.
     */
    public String getMa_date() {
        return ma_date;
    }

    public void setMa_date(String ma_date) {
        this.ma_date = ma_date;
    }


    /**
     * Returns the raw int as stored; a non-zero value is not normalised to 1.
     */
    public int getIs_leave() {
        return is_leave;
    }

    public void setIs_leave(int is_leave) {
        this.is_leave = is_leave;
    }

}
