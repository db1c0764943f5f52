package unnamed;

import androidx.annotation.a_2;
import androidx.annotation.d0_2;
import androidx.annotation.f1_2;
import androidx.annotation.f_2;
import androidx.annotation.g1_2;
import androidx.annotation.h1_2;
import androidx.annotation.j0_2;
import androidx.annotation.n_2;
import androidx.annotation.q_2;
import androidx.annotation.v_2;

/**
 * All values from 1 to 185 are used exactly once across ten nested groups whose ranges follow each
 * other without gaps. The group sizes are 6+10+77+10+30+27+7+5+8+5 = 185. Each field is a constant
 * expression, so Java copies its number into every class that reads it. Changing a value only
 * reaches callers after they are recompiled.
 */
public final class ResourceIds {

    /**
     * Holds 1 to 6. A seventh entry cannot take 7, because IdsGroup7 already uses it.
     */
    public static final class IdsGroup1 {

        /**
         * Every field carries the annotation its group uses, and no two groups share one: a_2,
         * f_2, n_2, q_2, v_2, d0_2, j0_2, f1_2, g1_2 and h1_2 each mark exactly one group.
         */
        @a_2
        public static final int ID_1 = 1;
        @a_2
        public static final int ID_2 = 2;
        @a_2
        public static final int ID_3 = 3;
        @a_2
        public static final int ID_4 = 4;
        @a_2
        public static final int ID_5 = 5;
        @a_2
        public static final int ID_6 = 6;
    }

    /**
     * Holds 7 to 16, ten values. Fields are listed by name in text order, so ID_10 through ID_16
     * come before ID_7. When looking for a free number, sort by value, not by position.
     */
    public static final class IdsGroup7 {

        @f_2
        public static final int ID_10 = 10;
        @f_2
        public static final int ID_11 = 11;
        @f_2
        public static final int ID_12 = 12;
        @f_2
        public static final int ID_13 = 13;
        @f_2
        public static final int ID_14 = 14;
        @f_2
        public static final int ID_15 = 15;
        @f_2
        public static final int ID_16 = 16;
        /**
         * This is the lowest value in the group and matches the group's name, even though it is
         * declared after ID_16.
         */
        @f_2
        public static final int ID_7 = 7;
        @f_2
        public static final int ID_8 = 8;
        @f_2
        public static final int ID_9 = 9;
    }

    /**
     * Holds 17 to 93, seventy-seven values, the largest group. Its first value is one past the
     * last of IdsGroup7, and its last is one below the first of IdsGroup94, so it cannot grow
     * without renumbering a neighbour.
     */
    public static final class IdsGroup17 {

        @n_2
        public static final int ID_17 = 17;
        @n_2
        public static final int ID_18 = 18;
        @n_2
        public static final int ID_19 = 19;
        @n_2
        public static final int ID_20 = 20;
        @n_2
        public static final int ID_21 = 21;
        @n_2
        public static final int ID_22 = 22;
        @n_2
        public static final int ID_23 = 23;
        @n_2
        public static final int ID_24 = 24;
        @n_2
        public static final int ID_25 = 25;
        @n_2
        public static final int ID_26 = 26;
        @n_2
        public static final int ID_27 = 27;
        @n_2
        public static final int ID_28 = 28;
        @n_2
        public static final int ID_29 = 29;
        @n_2
        public static final int ID_30 = 30;
        @n_2
        public static final int ID_31 = 31;
        @n_2
        public static final int ID_32 = 32;
        @n_2
        public static final int ID_33 = 33;
        @n_2
        public static final int ID_34 = 34;
        @n_2
        public static final int ID_35 = 35;
        @n_2
        public static final int ID_36 = 36;
        @n_2
        public static final int ID_37 = 37;
        @n_2
        public static final int ID_38 = 38;
        @n_2
        public static final int ID_39 = 39;
        @n_2
        public static final int ID_40 = 40;
        @n_2
        public static final int ID_41 = 41;
        @n_2
        public static final int ID_42 = 42;
        @n_2
        public static final int ID_43 = 43;
        @n_2
        public static final int ID_44 = 44;
        @n_2
        public static final int ID_45 = 45;
        @n_2
        public static final int ID_46 = 46;
        @n_2
        public static final int ID_47 = 47;
        @n_2
        public static final int ID_48 = 48;
        @n_2
        public static final int ID_49 = 49;
        @n_2
        public static final int ID_50 = 50;
        @n_2
        public static final int ID_51 = 51;
        @n_2
        public static final int ID_52 = 52;
        @n_2
        public static final int ID_53 = 53;
        @n_2
        public static final int ID_54 = 54;
        @n_2
        public static final int ID_55 = 55;
        @n_2
        public static final int ID_56 = 56;
        @n_2
        public static final int ID_57 = 57;
        @n_2
        public static final int ID_58 = 58;
        @n_2
        public static final int ID_59 = 59;
        @n_2
        public static final int ID_60 = 60;
        @n_2
        public static final int ID_61 = 61;
        @n_2
        public static final int ID_62 = 62;
        @n_2
        public static final int ID_63 = 63;
        @n_2
        public static final int ID_64 = 64;
        @n_2
        public static final int ID_65 = 65;
        @n_2
        public static final int ID_66 = 66;
        @n_2
        public static final int ID_67 = 67;
        @n_2
        public static final int ID_68 = 68;
        @n_2
        public static final int ID_69 = 69;
        @n_2
        public static final int ID_70 = 70;
        @n_2
        public static final int ID_71 = 71;
        @n_2
        public static final int ID_72 = 72;
        @n_2
        public static final int ID_73 = 73;
        @n_2
        public static final int ID_74 = 74;
        @n_2
        public static final int ID_75 = 75;
        @n_2
        public static final int ID_76 = 76;
        @n_2
        public static final int ID_77 = 77;
        @n_2
        public static final int ID_78 = 78;
        @n_2
        public static final int ID_79 = 79;
        @n_2
        public static final int ID_80 = 80;
        @n_2
        public static final int ID_81 = 81;
        @n_2
        public static final int ID_82 = 82;
        @n_2
        public static final int ID_83 = 83;
        @n_2
        public static final int ID_84 = 84;
        @n_2
        public static final int ID_85 = 85;
        @n_2
        public static final int ID_86 = 86;
        @n_2
        public static final int ID_87 = 87;
        @n_2
        public static final int ID_88 = 88;
        @n_2
        public static final int ID_89 = 89;
        @n_2
        public static final int ID_90 = 90;
        @n_2
        public static final int ID_91 = 91;
        @n_2
        public static final int ID_92 = 92;
        @n_2
        public static final int ID_93 = 93;
    }

    /**
     * Holds 94 to 103. As in IdsGroup7, the three-digit names sort before the two-digit ones, so
     * ID_100 to ID_103 sit above ID_94.
     */
    public static final class IdsGroup94 {

        @q_2
        public static final int ID_100 = 100;
        @q_2
        public static final int ID_101 = 101;
        @q_2
        public static final int ID_102 = 102;
        @q_2
        public static final int ID_103 = 103;
        /**
         * This is the lowest value in the group and matches the group's name.
         */
        @q_2
        public static final int ID_94 = 94;
        @q_2
        public static final int ID_95 = 95;
        @q_2
        public static final int ID_96 = 96;
        @q_2
        public static final int ID_97 = 97;
        @q_2
        public static final int ID_98 = 98;
        @q_2
        public static final int ID_99 = 99;
    }

    /**
     * Holds 104 to 133, thirty values.
     */
    public static final class IdsGroup104 {

        @v_2
        public static final int ID_104 = 104;
        @v_2
        public static final int ID_105 = 105;
        @v_2
        public static final int ID_106 = 106;
        @v_2
        public static final int ID_107 = 107;
        @v_2
        public static final int ID_108 = 108;
        @v_2
        public static final int ID_109 = 109;
        @v_2
        public static final int ID_110 = 110;
        @v_2
        public static final int ID_111 = 111;
        @v_2
        public static final int ID_112 = 112;
        @v_2
        public static final int ID_113 = 113;
        @v_2
        public static final int ID_114 = 114;
        @v_2
        public static final int ID_115 = 115;
        @v_2
        public static final int ID_116 = 116;
        @v_2
        public static final int ID_117 = 117;
        @v_2
        public static final int ID_118 = 118;
        @v_2
        public static final int ID_119 = 119;
        @v_2
        public static final int ID_120 = 120;
        @v_2
        public static final int ID_121 = 121;
        @v_2
        public static final int ID_122 = 122;
        @v_2
        public static final int ID_123 = 123;
        @v_2
        public static final int ID_124 = 124;
        @v_2
        public static final int ID_125 = 125;
        @v_2
        public static final int ID_126 = 126;
        @v_2
        public static final int ID_127 = 127;
        @v_2
        public static final int ID_128 = 128;
        @v_2
        public static final int ID_129 = 129;
        @v_2
        public static final int ID_130 = 130;
        @v_2
        public static final int ID_131 = 131;
        @v_2
        public static final int ID_132 = 132;
        @v_2
        public static final int ID_133 = 133;
    }

    /**
     * Holds 134 to 160, twenty-seven values.
     */
    public static final class IdsGroup134 {

        @d0_2
        public static final int ID_134 = 134;
        @d0_2
        public static final int ID_135 = 135;
        @d0_2
        public static final int ID_136 = 136;
        @d0_2
        public static final int ID_137 = 137;
        @d0_2
        public static final int ID_138 = 138;
        @d0_2
        public static final int ID_139 = 139;
        @d0_2
        public static final int ID_140 = 140;
        @d0_2
        public static final int ID_141 = 141;
        @d0_2
        public static final int ID_142 = 142;
        @d0_2
        public static final int ID_143 = 143;
        @d0_2
        public static final int ID_144 = 144;
        @d0_2
        public static final int ID_145 = 145;
        @d0_2
        public static final int ID_146 = 146;
        @d0_2
        public static final int ID_147 = 147;
        @d0_2
        public static final int ID_148 = 148;
        @d0_2
        public static final int ID_149 = 149;
        @d0_2
        public static final int ID_150 = 150;
        @d0_2
        public static final int ID_151 = 151;
        @d0_2
        public static final int ID_152 = 152;
        @d0_2
        public static final int ID_153 = 153;
        @d0_2
        public static final int ID_154 = 154;
        @d0_2
        public static final int ID_155 = 155;
        @d0_2
        public static final int ID_156 = 156;
        @d0_2
        public static final int ID_157 = 157;
        @d0_2
        public static final int ID_158 = 158;
        @d0_2
        public static final int ID_159 = 159;
        @d0_2
        public static final int ID_160 = 160;
    }

    /**
     * Holds 161 to 167, seven values.
     */
    public static final class IdsGroup161 {

        @j0_2
        public static final int ID_161 = 161;
        @j0_2
        public static final int ID_162 = 162;
        @j0_2
        public static final int ID_163 = 163;
        @j0_2
        public static final int ID_164 = 164;
        @j0_2
        public static final int ID_165 = 165;
        @j0_2
        public static final int ID_166 = 166;
        @j0_2
        public static final int ID_167 = 167;
    }

    /**
     * Holds 168 to 172, five values.
     */
    public static final class IdsGroup168 {

        @f1_2
        public static final int ID_168 = 168;
        @f1_2
        public static final int ID_169 = 169;
        @f1_2
        public static final int ID_170 = 170;
        @f1_2
        public static final int ID_171 = 171;
        @f1_2
        public static final int ID_172 = 172;
    }

    /**
     * Holds 173 to 180, eight values.
     */
    public static final class IdsGroup173 {

        @g1_2
        public static final int ID_173 = 173;
        @g1_2
        public static final int ID_174 = 174;
        @g1_2
        public static final int ID_175 = 175;
        @g1_2
        public static final int ID_176 = 176;
        @g1_2
        public static final int ID_177 = 177;
        @g1_2
        public static final int ID_178 = 178;
        @g1_2
        public static final int ID_179 = 179;
        @g1_2
        public static final int ID_180 = 180;
    }

    /**
     * Holds 181 to 185. Since 185 is the highest value in the class, the next unused number is
     * 186.
     */
    public static final class IdsGroup181 {

        @h1_2
        public static final int ID_181 = 181;
        @h1_2
        public static final int ID_182 = 182;
        @h1_2
        public static final int ID_183 = 183;
        @h1_2
        public static final int ID_184 = 184;
        @h1_2
        public static final int ID_185 = 185;
    }
}
