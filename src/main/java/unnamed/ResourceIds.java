/*
 * Sorts 185 int constants, valued 1 through 185 with no gaps and no repeats, into ten nested
 * classes by Android resource type annotation. Each field's value matches the number in its name,
 * and each nested class is named after its smallest value, so the groups hold ascending ranges
 * that do not overlap. The fields are static final compile-time constants, so javac inlines their
 * values into any code that reads them. Lint can use the annotations to flag a constant passed
 * where a different resource type is expected.
 */
package unnamed;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Only holds the nested classes and declares no fields or methods of its own; being final, it
 * cannot be extended.
 */
public final class ResourceIds {

    /**
     * Holds values 1 to 6, six fields; the next value, 7, starts IdsGroup7.
     */
    public static final class IdsGroup1 {

        /**
         * Every field carries the annotation its group uses, and no two groups share one: AnimRes,
         * AttrRes, ColorRes, DimenRes, DrawableRes, IdRes, LayoutRes, StringRes, StyleRes and StyleableRes each mark exactly one group.
         */
        @AnimRes
        public static final int ID_1 = 1;
        @AnimRes
        public static final int ID_2 = 2;
        @AnimRes
        public static final int ID_3 = 3;
        @AnimRes
        public static final int ID_4 = 4;
        @AnimRes
        public static final int ID_5 = 5;
        /**
         * Last of the anim range; 1 through 6 are all present, so the group has no gap.
         */
        @AnimRes
        public static final int ID_6 = 6;
    }

    /**
     * Holds values 7 to 16, ten fields, listed in the text order of their names rather than
     * numeric order, so ID_10 to ID_16 come before ID_7.
     */
    public static final class IdsGroup7 {

        /**
         * Text order puts 10 first; the group's lowest value, 7, appears three lines from the end.
         */
        @AttrRes
        public static final int ID_10 = 10;
        @AttrRes
        public static final int ID_11 = 11;
        @AttrRes
        public static final int ID_12 = 12;
        @AttrRes
        public static final int ID_13 = 13;
        @AttrRes
        public static final int ID_14 = 14;
        @AttrRes
        public static final int ID_15 = 15;
        /**
         * Holds 16, the group's top value, even though two more fields follow it.
         */
        @AttrRes
        public static final int ID_16 = 16;
        /**
         * Lowest value of the group though listed eighth; reordering the lines changes nothing,
         * because each value is written out literally rather than taken from its position.
         */
        @AttrRes
        public static final int ID_7 = 7;
        @AttrRes
        public static final int ID_8 = 8;
        /**
         * Last line but value 9; IdsGroup17 resumes at 17, since 10 to 16 are already declared
         * above.
         */
        @AttrRes
        public static final int ID_9 = 9;
    }

    /**
     * Largest group, with 77 fields spanning 17 to 93: 93 minus 17 plus 1 gives 77.
     */
    public static final class IdsGroup17 {

        /**
         * Each value here is one more than the field above it. The value after 93 is already used
         * by IdsGroup94, so this range cannot grow at its end without two fields sharing a value.
         */
        @ColorRes
        public static final int ID_17 = 17;
        @ColorRes
        public static final int ID_18 = 18;
        @ColorRes
        public static final int ID_19 = 19;
        @ColorRes
        public static final int ID_20 = 20;
        @ColorRes
        public static final int ID_21 = 21;
        @ColorRes
        public static final int ID_22 = 22;
        @ColorRes
        public static final int ID_23 = 23;
        @ColorRes
        public static final int ID_24 = 24;
        @ColorRes
        public static final int ID_25 = 25;
        @ColorRes
        public static final int ID_26 = 26;
        @ColorRes
        public static final int ID_27 = 27;
        @ColorRes
        public static final int ID_28 = 28;
        @ColorRes
        public static final int ID_29 = 29;
        @ColorRes
        public static final int ID_30 = 30;
        @ColorRes
        public static final int ID_31 = 31;
        @ColorRes
        public static final int ID_32 = 32;
        @ColorRes
        public static final int ID_33 = 33;
        @ColorRes
        public static final int ID_34 = 34;
        @ColorRes
        public static final int ID_35 = 35;
        @ColorRes
        public static final int ID_36 = 36;
        @ColorRes
        public static final int ID_37 = 37;
        @ColorRes
        public static final int ID_38 = 38;
        @ColorRes
        public static final int ID_39 = 39;
        @ColorRes
        public static final int ID_40 = 40;
        @ColorRes
        public static final int ID_41 = 41;
        @ColorRes
        public static final int ID_42 = 42;
        @ColorRes
        public static final int ID_43 = 43;
        @ColorRes
        public static final int ID_44 = 44;
        @ColorRes
        public static final int ID_45 = 45;
        @ColorRes
        public static final int ID_46 = 46;
        @ColorRes
        public static final int ID_47 = 47;
        @ColorRes
        public static final int ID_48 = 48;
        @ColorRes
        public static final int ID_49 = 49;
        @ColorRes
        public static final int ID_50 = 50;
        @ColorRes
        public static final int ID_51 = 51;
        @ColorRes
        public static final int ID_52 = 52;
        @ColorRes
        public static final int ID_53 = 53;
        @ColorRes
        public static final int ID_54 = 54;
        @ColorRes
        public static final int ID_55 = 55;
        @ColorRes
        public static final int ID_56 = 56;
        @ColorRes
        public static final int ID_57 = 57;
        @ColorRes
        public static final int ID_58 = 58;
        @ColorRes
        public static final int ID_59 = 59;
        @ColorRes
        public static final int ID_60 = 60;
        @ColorRes
        public static final int ID_61 = 61;
        @ColorRes
        public static final int ID_62 = 62;
        @ColorRes
        public static final int ID_63 = 63;
        @ColorRes
        public static final int ID_64 = 64;
        @ColorRes
        public static final int ID_65 = 65;
        @ColorRes
        public static final int ID_66 = 66;
        @ColorRes
        public static final int ID_67 = 67;
        @ColorRes
        public static final int ID_68 = 68;
        @ColorRes
        public static final int ID_69 = 69;
        @ColorRes
        public static final int ID_70 = 70;
        @ColorRes
        public static final int ID_71 = 71;
        @ColorRes
        public static final int ID_72 = 72;
        @ColorRes
        public static final int ID_73 = 73;
        @ColorRes
        public static final int ID_74 = 74;
        @ColorRes
        public static final int ID_75 = 75;
        @ColorRes
        public static final int ID_76 = 76;
        @ColorRes
        public static final int ID_77 = 77;
        @ColorRes
        public static final int ID_78 = 78;
        @ColorRes
        public static final int ID_79 = 79;
        @ColorRes
        public static final int ID_80 = 80;
        @ColorRes
        public static final int ID_81 = 81;
        @ColorRes
        public static final int ID_82 = 82;
        @ColorRes
        public static final int ID_83 = 83;
        @ColorRes
        public static final int ID_84 = 84;
        @ColorRes
        public static final int ID_85 = 85;
        @ColorRes
        public static final int ID_86 = 86;
        @ColorRes
        public static final int ID_87 = 87;
        @ColorRes
        public static final int ID_88 = 88;
        @ColorRes
        public static final int ID_89 = 89;
        @ColorRes
        public static final int ID_90 = 90;
        @ColorRes
        public static final int ID_91 = 91;
        @ColorRes
        public static final int ID_92 = 92;
        /**
         * Upper bound of the colour range; IdsGroup94 starts at the next integer.
         */
        @ColorRes
        public static final int ID_93 = 93;
    }

    /**
     * Holds 94 to 103, ten fields, in text order like IdsGroup7, so the three-digit names ID_100
     * to ID_103 come before ID_94.
     */
    public static final class IdsGroup94 {

        /**
         * Holds 100, the seventh value of the range but its first line, because of text ordering.
         */
        @DimenRes
        public static final int ID_100 = 100;
        @DimenRes
        public static final int ID_101 = 101;
        @DimenRes
        public static final int ID_102 = 102;
        @DimenRes
        public static final int ID_103 = 103;
        /**
         * Smallest value of the group, placed after the three-digit names because '1' sorts before
         * '9' when names are compared character by character.
         */
        @DimenRes
        public static final int ID_94 = 94;
        @DimenRes
        public static final int ID_95 = 95;
        @DimenRes
        public static final int ID_96 = 96;
        @DimenRes
        public static final int ID_97 = 97;
        @DimenRes
        public static final int ID_98 = 98;
        /**
         * The last line holds 99, while the range's top value, 103, is the fourth line.
         */
        @DimenRes
        public static final int ID_99 = 99;
    }

    /**
     * Holds 104 to 133 in numeric order; 133 minus 104 plus 1 gives thirty fields.
     */
    public static final class IdsGroup104 {

        /**
         * Lint accepts this where a DrawableRes int is expected and flags it where another
         * resource type, such as StringRes, is required.
         */
        @DrawableRes
        public static final int ID_104 = 104;
        @DrawableRes
        public static final int ID_105 = 105;
        @DrawableRes
        public static final int ID_106 = 106;
        @DrawableRes
        public static final int ID_107 = 107;
        @DrawableRes
        public static final int ID_108 = 108;
        @DrawableRes
        public static final int ID_109 = 109;
        @DrawableRes
        public static final int ID_110 = 110;
        @DrawableRes
        public static final int ID_111 = 111;
        @DrawableRes
        public static final int ID_112 = 112;
        @DrawableRes
        public static final int ID_113 = 113;
        @DrawableRes
        public static final int ID_114 = 114;
        @DrawableRes
        public static final int ID_115 = 115;
        @DrawableRes
        public static final int ID_116 = 116;
        @DrawableRes
        public static final int ID_117 = 117;
        @DrawableRes
        public static final int ID_118 = 118;
        @DrawableRes
        public static final int ID_119 = 119;
        @DrawableRes
        public static final int ID_120 = 120;
        @DrawableRes
        public static final int ID_121 = 121;
        @DrawableRes
        public static final int ID_122 = 122;
        @DrawableRes
        public static final int ID_123 = 123;
        @DrawableRes
        public static final int ID_124 = 124;
        @DrawableRes
        public static final int ID_125 = 125;
        @DrawableRes
        public static final int ID_126 = 126;
        @DrawableRes
        public static final int ID_127 = 127;
        @DrawableRes
        public static final int ID_128 = 128;
        @DrawableRes
        public static final int ID_129 = 129;
        @DrawableRes
        public static final int ID_130 = 130;
        @DrawableRes
        public static final int ID_131 = 131;
        @DrawableRes
        public static final int ID_132 = 132;
        /**
         * Ends the drawable range; 134 opens IdsGroup134.
         */
        @DrawableRes
        public static final int ID_133 = 133;
    }

    /**
     * Holds 134 to 160, twenty-seven fields, each marked IdRes.
     */
    public static final class IdsGroup134 {

        /**
         * As a compile-time constant, 134 is copied into the bytecode of classes that read it, and
         * those classes keep that copy until they are recompiled.
         */
        @IdRes
        public static final int ID_134 = 134;
        @IdRes
        public static final int ID_135 = 135;
        @IdRes
        public static final int ID_136 = 136;
        @IdRes
        public static final int ID_137 = 137;
        @IdRes
        public static final int ID_138 = 138;
        @IdRes
        public static final int ID_139 = 139;
        @IdRes
        public static final int ID_140 = 140;
        @IdRes
        public static final int ID_141 = 141;
        @IdRes
        public static final int ID_142 = 142;
        @IdRes
        public static final int ID_143 = 143;
        @IdRes
        public static final int ID_144 = 144;
        @IdRes
        public static final int ID_145 = 145;
        @IdRes
        public static final int ID_146 = 146;
        @IdRes
        public static final int ID_147 = 147;
        @IdRes
        public static final int ID_148 = 148;
        @IdRes
        public static final int ID_149 = 149;
        @IdRes
        public static final int ID_150 = 150;
        @IdRes
        public static final int ID_151 = 151;
        @IdRes
        public static final int ID_152 = 152;
        @IdRes
        public static final int ID_153 = 153;
        @IdRes
        public static final int ID_154 = 154;
        @IdRes
        public static final int ID_155 = 155;
        @IdRes
        public static final int ID_156 = 156;
        @IdRes
        public static final int ID_157 = 157;
        @IdRes
        public static final int ID_158 = 158;
        @IdRes
        public static final int ID_159 = 159;
        /**
         * Top of the IdRes range; IdsGroup161 begins at the next value.
         */
        @IdRes
        public static final int ID_160 = 160;
    }

    /**
     * Holds 161 to 167, seven fields.
     */
    public static final class IdsGroup161 {

        @LayoutRes
        public static final int ID_161 = 161;
        @LayoutRes
        public static final int ID_162 = 162;
        @LayoutRes
        public static final int ID_163 = 163;
        @LayoutRes
        public static final int ID_164 = 164;
        @LayoutRes
        public static final int ID_165 = 165;
        @LayoutRes
        public static final int ID_166 = 166;
        /**
         * Last layout constant; the next value, 168, opens the string group.
         */
        @LayoutRes
        public static final int ID_167 = 167;
    }

    /**
     * Holds 168 to 172, five fields, the same count as IdsGroup181, the other smallest group.
     */
    public static final class IdsGroup168 {

        @StringRes
        public static final int ID_168 = 168;
        @StringRes
        public static final int ID_169 = 169;
        @StringRes
        public static final int ID_170 = 170;
        @StringRes
        public static final int ID_171 = 171;
        /**
         * Ends the string range at 172; 173 starts IdsGroup173.
         */
        @StringRes
        public static final int ID_172 = 172;
    }

    /**
     * Holds 173 to 180, eight fields.
     */
    public static final class IdsGroup173 {

        @StyleRes
        public static final int ID_173 = 173;
        @StyleRes
        public static final int ID_174 = 174;
        @StyleRes
        public static final int ID_175 = 175;
        @StyleRes
        public static final int ID_176 = 176;
        @StyleRes
        public static final int ID_177 = 177;
        @StyleRes
        public static final int ID_178 = 178;
        @StyleRes
        public static final int ID_179 = 179;
        /**
         * Ends the style range at 180.
         */
        @StyleRes
        public static final int ID_180 = 180;
    }

    /**
     * Holds 181 to 185, five fields, the top of the whole sequence.
     */
    public static final class IdsGroup181 {

        @StyleableRes
        public static final int ID_181 = 181;
        @StyleableRes
        public static final int ID_182 = 182;
        @StyleableRes
        public static final int ID_183 = 183;
        @StyleableRes
        public static final int ID_184 = 184;
        /**
         * Highest value in the class; a new constant that kept the values unique and contiguous
         * would take 186.
         */
        @StyleableRes
        public static final int ID_185 = 185;
    }
}
