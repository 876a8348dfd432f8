package com.lanreren.jianyi;

// Styleable attribute ID constants for the ConstraintLayout, ConstraintSet,
// CoordinatorLayout, CropImageView, CustomAttribute, CustomFrameLayoutAttr,
// DefaultTimeBar, DrawerArrowToggle, DrawerLayout and ExtendedFloatingActionButton groups.
public final class R2 {
    /**
     * Every field in this nested class is a static final int set from a literal, so each one is a
     * compile-time constant. That lets it appear in annotation arguments and switch case labels.
     * It also means the Java compiler copies the value into every class that reads it, so a
     * changed value here reaches a caller only after that caller is recompiled too.
     */
    public static final class styleable {
        /**
         * No two constants in this class share a value, and lookups keyed by these ints depend on
         * that. In a switch, a duplicated value would make two case labels collide at compile
         * time. The Constraint group runs without a break from 0x3e1d to 0x3e8a, 110 constants in
         * listing order, each one higher than the last.
         */
        public static final int Constraint_android_alpha = 0x3e1d;
        public static final int Constraint_android_elevation = 0x3e1e;
        public static final int Constraint_android_id = 0x3e1f;
        public static final int Constraint_android_layout_height = 0x3e20;
        public static final int Constraint_android_layout_marginBottom = 0x3e21;
        public static final int Constraint_android_layout_marginEnd = 0x3e22;
        public static final int Constraint_android_layout_marginLeft = 0x3e23;
        public static final int Constraint_android_layout_marginRight = 0x3e24;
        public static final int Constraint_android_layout_marginStart = 0x3e25;
        public static final int Constraint_android_layout_marginTop = 0x3e26;
        public static final int Constraint_android_layout_width = 0x3e27;
        public static final int Constraint_android_maxHeight = 0x3e28;
        public static final int Constraint_android_maxWidth = 0x3e29;
        public static final int Constraint_android_minHeight = 0x3e2a;
        public static final int Constraint_android_minWidth = 0x3e2b;
        public static final int Constraint_android_orientation = 0x3e2c;
        public static final int Constraint_android_rotation = 0x3e2d;
        public static final int Constraint_android_rotationX = 0x3e2e;
        public static final int Constraint_android_rotationY = 0x3e2f;
        public static final int Constraint_android_scaleX = 0x3e30;
        public static final int Constraint_android_scaleY = 0x3e31;
        public static final int Constraint_android_transformPivotX = 0x3e32;
        public static final int Constraint_android_transformPivotY = 0x3e33;
        public static final int Constraint_android_translationX = 0x3e34;
        public static final int Constraint_android_translationY = 0x3e35;
        public static final int Constraint_android_translationZ = 0x3e36;
        public static final int Constraint_android_visibility = 0x3e37;
        public static final int Constraint_animate_relativeTo = 0x3e38;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x3e39;
        public static final int Constraint_barrierDirection = 0x3e3a;
        public static final int Constraint_barrierMargin = 0x3e3b;
        public static final int Constraint_chainUseRtl = 0x3e3c;
        public static final int Constraint_constraint_referenced_ids = 0x3e3d;
        public static final int Constraint_constraint_referenced_tags = 0x3e3e;
        public static final int Constraint_drawPath = 0x3e3f;
        public static final int Constraint_flow_firstHorizontalBias = 0x3e40;
        public static final int Constraint_flow_firstHorizontalStyle = 0x3e41;
        public static final int Constraint_flow_firstVerticalBias = 0x3e42;
        public static final int Constraint_flow_firstVerticalStyle = 0x3e43;
        public static final int Constraint_flow_horizontalAlign = 0x3e44;
        public static final int Constraint_flow_horizontalBias = 0x3e45;
        public static final int Constraint_flow_horizontalGap = 0x3e46;
        public static final int Constraint_flow_horizontalStyle = 0x3e47;
        public static final int Constraint_flow_lastHorizontalBias = 0x3e48;
        public static final int Constraint_flow_lastHorizontalStyle = 0x3e49;
        public static final int Constraint_flow_lastVerticalBias = 0x3e4a;
        public static final int Constraint_flow_lastVerticalStyle = 0x3e4b;
        public static final int Constraint_flow_maxElementsWrap = 0x3e4c;
        public static final int Constraint_flow_verticalAlign = 0x3e4d;
        public static final int Constraint_flow_verticalBias = 0x3e4e;
        public static final int Constraint_flow_verticalGap = 0x3e4f;
        public static final int Constraint_flow_verticalStyle = 0x3e50;
        public static final int Constraint_flow_wrapMode = 0x3e51;
        public static final int Constraint_layout_constrainedHeight = 0x3e52;
        public static final int Constraint_layout_constrainedWidth = 0x3e53;
        public static final int Constraint_layout_constraintBaseline_creator = 0x3e54;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x3e55;
        public static final int Constraint_layout_constraintBottom_creator = 0x3e56;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x3e57;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x3e58;
        public static final int Constraint_layout_constraintCircle = 0x3e59;
        public static final int Constraint_layout_constraintCircleAngle = 0x3e5a;
        public static final int Constraint_layout_constraintCircleRadius = 0x3e5b;
        public static final int Constraint_layout_constraintDimensionRatio = 0x3e5c;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x3e5d;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x3e5e;
        public static final int Constraint_layout_constraintGuide_begin = 0x3e5f;
        public static final int Constraint_layout_constraintGuide_end = 0x3e60;
        public static final int Constraint_layout_constraintGuide_percent = 0x3e61;
        public static final int Constraint_layout_constraintHeight_default = 0x3e62;
        public static final int Constraint_layout_constraintHeight_max = 0x3e63;
        public static final int Constraint_layout_constraintHeight_min = 0x3e64;
        public static final int Constraint_layout_constraintHeight_percent = 0x3e65;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x3e66;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x3e67;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x3e68;
        public static final int Constraint_layout_constraintLeft_creator = 0x3e69;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x3e6a;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x3e6b;
        public static final int Constraint_layout_constraintRight_creator = 0x3e6c;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x3e6d;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x3e6e;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x3e6f;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x3e70;
        public static final int Constraint_layout_constraintTag = 0x3e71;
        public static final int Constraint_layout_constraintTop_creator = 0x3e72;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x3e73;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x3e74;
        public static final int Constraint_layout_constraintVertical_bias = 0x3e75;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x3e76;
        public static final int Constraint_layout_constraintVertical_weight = 0x3e77;
        public static final int Constraint_layout_constraintWidth_default = 0x3e78;
        public static final int Constraint_layout_constraintWidth_max = 0x3e79;
        public static final int Constraint_layout_constraintWidth_min = 0x3e7a;
        public static final int Constraint_layout_constraintWidth_percent = 0x3e7b;
        public static final int Constraint_layout_editor_absoluteX = 0x3e7c;
        public static final int Constraint_layout_editor_absoluteY = 0x3e7d;
        public static final int Constraint_layout_goneMarginBottom = 0x3e7e;
        public static final int Constraint_layout_goneMarginEnd = 0x3e7f;
        public static final int Constraint_layout_goneMarginLeft = 0x3e80;
        public static final int Constraint_layout_goneMarginRight = 0x3e81;
        public static final int Constraint_layout_goneMarginStart = 0x3e82;
        public static final int Constraint_layout_goneMarginTop = 0x3e83;
        public static final int Constraint_motionProgress = 0x3e84;
        public static final int Constraint_motionStagger = 0x3e85;
        public static final int Constraint_pathMotionArc = 0x3e86;
        public static final int Constraint_pivotAnchor = 0x3e87;
        public static final int Constraint_transitionEasing = 0x3e88;
        public static final int Constraint_transitionPathRotate = 0x3e89;
        /**
         * visibilityMode exists only in the Constraint group, and ConstraintSet stops at
         * transitionPathRotate. A name-for-name mapping from Constraint to ConstraintSet has to
         * allow for this entry having no partner.
         */
        public static final int Constraint_visibilityMode = 0x3e8a;
        /**
         * The value jumps here from 0x3e8a on the line above to 0x3eb3, a step of 41. Code that
         * walks from one constant to the next by adding 1 is only valid inside a group, never
         * across this boundary. Refer to each attribute by its named constant.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x3eb3;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x3eb4;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x3eb5;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x3eb6;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x3eb7;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x3eb8;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x3eb9;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x3eba;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x3ebb;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x3ebc;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x3ebd;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x3ebe;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x3ebf;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x3ec0;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x3ec1;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x3ec2;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x3ec3;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x3ec4;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x3ec5;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x3ec6;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x3ec7;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x3ec8;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x3ec9;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x3eca;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x3ecb;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x3ecc;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x3ecd;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x3ece;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x3ecf;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x3ed0;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x3ed1;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x3ed2;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x3ed3;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x3ed4;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x3ed5;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x3ed6;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x3ed7;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x3ed8;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x3ed9;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x3eda;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x3edb;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x3edc;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x3edd;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x3ede;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x3edf;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x3ee0;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x3ee1;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x3ee2;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x3ee3;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x3ee4;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x3ee5;
        public static final int ConstraintLayout_placeholder_content = 0x3ee6;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x3ee7;
        /**
         * ConstraintSet repeats many Constraint names under different values, and the distance
         * between twins is not fixed. android_alpha is 0x3e1d in Constraint and 0x3ee8 here, 203
         * apart. android_rotation is 0x3e2d and 0x3efa, 205 apart. A Constraint constant cannot be
         * turned into its ConstraintSet counterpart by adding an offset.
         */
        public static final int ConstraintSet_android_alpha = 0x3ee8;
        public static final int ConstraintSet_android_elevation = 0x3ee9;
        public static final int ConstraintSet_android_id = 0x3eea;
        public static final int ConstraintSet_android_layout_height = 0x3eeb;
        public static final int ConstraintSet_android_layout_marginBottom = 0x3eec;
        public static final int ConstraintSet_android_layout_marginEnd = 0x3eed;
        public static final int ConstraintSet_android_layout_marginLeft = 0x3eee;
        public static final int ConstraintSet_android_layout_marginRight = 0x3eef;
        public static final int ConstraintSet_android_layout_marginStart = 0x3ef0;
        public static final int ConstraintSet_android_layout_marginTop = 0x3ef1;
        public static final int ConstraintSet_android_layout_width = 0x3ef2;
        public static final int ConstraintSet_android_maxHeight = 0x3ef3;
        public static final int ConstraintSet_android_maxWidth = 0x3ef4;
        public static final int ConstraintSet_android_minHeight = 0x3ef5;
        public static final int ConstraintSet_android_minWidth = 0x3ef6;
        public static final int ConstraintSet_android_orientation = 0x3ef7;
        /**
         * pivotX and pivotY appear only in ConstraintSet. These two extra entries push every later
         * ConstraintSet value two further from its Constraint twin, which is why the alpha and
         * rotation distances differ by exactly 2.
         */
        public static final int ConstraintSet_android_pivotX = 0x3ef8;
        public static final int ConstraintSet_android_pivotY = 0x3ef9;
        public static final int ConstraintSet_android_rotation = 0x3efa;
        public static final int ConstraintSet_android_rotationX = 0x3efb;
        public static final int ConstraintSet_android_rotationY = 0x3efc;
        public static final int ConstraintSet_android_scaleX = 0x3efd;
        public static final int ConstraintSet_android_scaleY = 0x3efe;
        public static final int ConstraintSet_android_transformPivotX = 0x3eff;
        public static final int ConstraintSet_android_transformPivotY = 0x3f00;
        public static final int ConstraintSet_android_translationX = 0x3f01;
        public static final int ConstraintSet_android_translationY = 0x3f02;
        public static final int ConstraintSet_android_translationZ = 0x3f03;
        public static final int ConstraintSet_android_visibility = 0x3f04;
        public static final int ConstraintSet_animate_relativeTo = 0x3f05;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x3f06;
        public static final int ConstraintSet_barrierDirection = 0x3f07;
        public static final int ConstraintSet_barrierMargin = 0x3f08;
        public static final int ConstraintSet_chainUseRtl = 0x3f09;
        public static final int ConstraintSet_constraint_referenced_ids = 0x3f0a;
        public static final int ConstraintSet_constraint_referenced_tags = 0x3f0b;
        /**
         * deriveConstraintsFrom has no Constraint counterpart and adds one more step of shift.
         * From drawPath onward the two groups sit 206 apart: Constraint_drawPath is 0x3e3f and
         * ConstraintSet_drawPath is 0x3f0d. The same holds at the end, where transitionPathRotate
         * is 0x3e89 in Constraint and 0x3f57 here.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 0x3f0c;
        public static final int ConstraintSet_drawPath = 0x3f0d;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x3f0e;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x3f0f;
        public static final int ConstraintSet_flow_firstVerticalBias = 0x3f10;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x3f11;
        public static final int ConstraintSet_flow_horizontalAlign = 0x3f12;
        public static final int ConstraintSet_flow_horizontalBias = 0x3f13;
        public static final int ConstraintSet_flow_horizontalGap = 0x3f14;
        public static final int ConstraintSet_flow_horizontalStyle = 0x3f15;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x3f16;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x3f17;
        public static final int ConstraintSet_flow_lastVerticalBias = 0x3f18;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x3f19;
        public static final int ConstraintSet_flow_maxElementsWrap = 0x3f1a;
        public static final int ConstraintSet_flow_verticalAlign = 0x3f1b;
        public static final int ConstraintSet_flow_verticalBias = 0x3f1c;
        public static final int ConstraintSet_flow_verticalGap = 0x3f1d;
        public static final int ConstraintSet_flow_verticalStyle = 0x3f1e;
        public static final int ConstraintSet_flow_wrapMode = 0x3f1f;
        public static final int ConstraintSet_layout_constrainedHeight = 0x3f20;
        public static final int ConstraintSet_layout_constrainedWidth = 0x3f21;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x3f22;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x3f23;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x3f24;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x3f25;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x3f26;
        public static final int ConstraintSet_layout_constraintCircle = 0x3f27;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x3f28;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x3f29;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x3f2a;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x3f2b;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x3f2c;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x3f2d;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x3f2e;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x3f2f;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x3f30;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x3f31;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x3f32;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x3f33;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x3f34;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x3f35;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x3f36;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x3f37;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x3f38;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x3f39;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x3f3a;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x3f3b;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x3f3c;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x3f3d;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x3f3e;
        public static final int ConstraintSet_layout_constraintTag = 0x3f3f;
        public static final int ConstraintSet_layout_constraintTop_creator = 0x3f40;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x3f41;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x3f42;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x3f43;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x3f44;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x3f45;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x3f46;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x3f47;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x3f48;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x3f49;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x3f4a;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x3f4b;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x3f4c;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x3f4d;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x3f4e;
        public static final int ConstraintSet_layout_goneMarginRight = 0x3f4f;
        public static final int ConstraintSet_layout_goneMarginStart = 0x3f50;
        public static final int ConstraintSet_layout_goneMarginTop = 0x3f51;
        public static final int ConstraintSet_motionProgress = 0x3f52;
        public static final int ConstraintSet_motionStagger = 0x3f53;
        public static final int ConstraintSet_pathMotionArc = 0x3f54;
        public static final int ConstraintSet_pivotAnchor = 0x3f55;
        public static final int ConstraintSet_transitionEasing = 0x3f56;
        public static final int ConstraintSet_transitionPathRotate = 0x3f57;
        /**
         * The listing here follows the names, not the values. The CoordinatorLayout_Layout_
         * constants, 0x3f5a to 0x3f60, come before CoordinatorLayout_keylines and
         * statusBarBackground, which hold the lower 0x3f58 and 0x3f59. The name order places
         * uppercase "Layout_" ahead of lowercase "keylines". Anything that assumes declaration
         * order equals ascending value, such as a binary search over the constants as listed,
         * would misplace this group.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x3f5a;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x3f5b;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x3f5c;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x3f5d;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x3f5e;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x3f5f;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x3f60;
        /**
         * 0x3f58 and 0x3f59 fill the step between ConstraintSet_transitionPathRotate (0x3f57) and
         * the first CoordinatorLayout_Layout value (0x3f5a). As a result the values from 0x3eb3
         * through 0x3f84 form one unbroken run, even though the listing order is not ascending at
         * this point.
         */
        public static final int CoordinatorLayout_keylines = 0x3f58;
        public static final int CoordinatorLayout_statusBarBackground = 0x3f59;
        public static final int CropImageView_crop = 0x3f61;
        public static final int CustomAttribute_attributeName = 0x3f62;
        public static final int CustomAttribute_customBoolean = 0x3f63;
        public static final int CustomAttribute_customColorDrawableValue = 0x3f64;
        public static final int CustomAttribute_customColorValue = 0x3f65;
        public static final int CustomAttribute_customDimension = 0x3f66;
        public static final int CustomAttribute_customFloatValue = 0x3f67;
        public static final int CustomAttribute_customIntegerValue = 0x3f68;
        public static final int CustomAttribute_customPixelDimension = 0x3f69;
        public static final int CustomAttribute_customStringValue = 0x3f6a;
        public static final int CustomFrameLayoutAttr_layout_maxHeight = 0x3f6b;
        public static final int CustomFrameLayoutAttr_layout_maxWidth = 0x3f6c;
        public static final int DefaultTimeBar_ad_marker_color = 0x3f6d;
        public static final int DefaultTimeBar_ad_marker_width = 0x3f6e;
        public static final int DefaultTimeBar_bar_gravity = 0x3f6f;
        public static final int DefaultTimeBar_bar_height = 0x3f70;
        public static final int DefaultTimeBar_buffered_color = 0x3f71;
        public static final int DefaultTimeBar_played_ad_marker_color = 0x3f72;
        public static final int DefaultTimeBar_played_color = 0x3f73;
        public static final int DefaultTimeBar_scrubber_color = 0x3f74;
        public static final int DefaultTimeBar_scrubber_disabled_size = 0x3f75;
        public static final int DefaultTimeBar_scrubber_dragged_size = 0x3f76;
        public static final int DefaultTimeBar_scrubber_drawable = 0x3f77;
        public static final int DefaultTimeBar_scrubber_enabled_size = 0x3f78;
        public static final int DefaultTimeBar_touch_target_height = 0x3f79;
        public static final int DefaultTimeBar_unplayed_color = 0x3f7a;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x3f7b;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x3f7c;
        public static final int DrawerArrowToggle_barLength = 0x3f7d;
        public static final int DrawerArrowToggle_color = 0x3f7e;
        public static final int DrawerArrowToggle_drawableSize = 0x3f7f;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x3f80;
        public static final int DrawerArrowToggle_spinBars = 0x3f81;
        public static final int DrawerArrowToggle_thickness = 0x3f82;
        /**
         * DrawerLayout_elevation is a constant of its own, 0x3f83. It cannot stand in for
         * Constraint_android_elevation (0x3e1e) or ConstraintSet_android_elevation (0x3ee9), even
         * though all three names end in elevation. Reading an attribute with the constant of
         * another group picks a different value.
         */
        public static final int DrawerLayout_elevation = 0x3f83;
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x3f84;
        /**
         * The value steps from 0x3f84 on the line above to 0x3f8a, six higher. The two
         * Behavior_Layout constants follow collapsedSize by name only, not by adjacent value, so
         * treat each as its own constant rather than as an offset from
         * ExtendedFloatingActionButton_collapsedSize.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x3f8a;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x3f8b;
    }
}
