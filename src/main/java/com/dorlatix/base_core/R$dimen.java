/*
 * Maps dimension names to int resource IDs for Resources.getDimension, getDimensionPixelSize or
 * getDimensionPixelOffset, which return the measured size; the ID itself is never a pixel count.
 * The dp_ fields form the bulk, followed by nine dp_m_ fields, the sp_ fields and a few named
 * margins. Field values rise strictly in listing order, from 2131165266 to 2131166388, so listing
 * order is also numeric order.
 */
package com.dorlatix.base_core;

/**
 * Because every member is a public static final int with a constant initializer, javac substitutes
 * the number wherever R$dimen.dp_16 is used, so reading it costs no field access. These names can
 * also serve as case labels in a switch over IDs.
 */
public final class R$dimen {
    /**
     * The names starting with a sort first, so these four entries precede the dp_ block; their
     * values 2131165266 to 2131165269 are consecutive.
     */
    public static final int activity_horizontal_margin = 2131165266;
    public static final int activity_vertical_margin = 2131165267;
    public static final int appbar_padding = 2131165268;
    public static final int appbar_padding_top = 2131165269;
    /**
     * common_margin is 2131165277 and the next field, dp_0, is 2131165475. The 197 values in
     * between are not defined here, so no ID should be derived by arithmetic from a neighbour.
     */
    public static final int common_margin = 2131165277;
    /**
     * The dp_ names are ordered as text, not as numbers: dp_0, dp_0_1, dp_0_5, dp_1, dp_10 and
     * dp_100 take 2131165475 through 2131165480 one by one. dp_10 therefore sits right after dp_1,
     * and dp_2 is far down the list.
     */
    public static final int dp_0 = 2131165475;
    public static final int dp_0_1 = 2131165476;
    public static final int dp_0_5 = 2131165477;
    /**
     * dp_1 is followed by dp_10 and then by every name from dp_100 to dp_109 before dp_11 appears.
     * A shorter name that is a prefix sorts first, but otherwise the fifth character decides,
     * whatever the length.
     */
    public static final int dp_1 = 2131165478;
    public static final int dp_10 = 2131165479;
    /**
     * dp_100 is the sixth entry counted from dp_0, so its value is 2131165475 + 5 = 2131165480.
     * Any dp_ value can be found by hand the same way, from the number of entries before it in
     * text order.
     */
    public static final int dp_100 = 2131165480;
    public static final int dp_101 = 2131165481;
    public static final int dp_102 = 2131165482;
    public static final int dp_103 = 2131165483;
    public static final int dp_104 = 2131165484;
    public static final int dp_105 = 2131165485;
    public static final int dp_106 = 2131165486;
    public static final int dp_107 = 2131165487;
    public static final int dp_108 = 2131165488;
    public static final int dp_109 = 2131165489;
    /**
     * dp_11 gets 2131165490, which is dp_10 + 11, because dp_100 to dp_109 take the ten values in
     * between.
     */
    public static final int dp_11 = 2131165490;
    public static final int dp_110 = 2131165491;
    public static final int dp_111 = 2131165492;
    public static final int dp_112 = 2131165493;
    public static final int dp_113 = 2131165494;
    public static final int dp_114 = 2131165495;
    public static final int dp_115 = 2131165496;
    public static final int dp_116 = 2131165497;
    public static final int dp_117 = 2131165498;
    public static final int dp_118 = 2131165499;
    public static final int dp_119 = 2131165500;
    /**
     * From dp_10 to dp_19 each step is 11. dp_12 = 2131165479 + 2 × 11 = 2131165501, and dp_19 =
     * 2131165479 + 9 × 11 = 2131165578, both matching the listing.
     */
    public static final int dp_12 = 2131165501;
    public static final int dp_120 = 2131165502;
    public static final int dp_121 = 2131165503;
    public static final int dp_122 = 2131165504;
    public static final int dp_123 = 2131165505;
    public static final int dp_124 = 2131165506;
    public static final int dp_125 = 2131165507;
    public static final int dp_126 = 2131165508;
    public static final int dp_127 = 2131165509;
    public static final int dp_128 = 2131165510;
    public static final int dp_129 = 2131165511;
    public static final int dp_13 = 2131165512;
    public static final int dp_130 = 2131165513;
    public static final int dp_131 = 2131165514;
    public static final int dp_132 = 2131165515;
    public static final int dp_133 = 2131165516;
    public static final int dp_134 = 2131165517;
    public static final int dp_135 = 2131165518;
    public static final int dp_136 = 2131165519;
    public static final int dp_137 = 2131165520;
    public static final int dp_138 = 2131165521;
    public static final int dp_139 = 2131165522;
    public static final int dp_14 = 2131165523;
    public static final int dp_140 = 2131165524;
    public static final int dp_141 = 2131165525;
    public static final int dp_142 = 2131165526;
    public static final int dp_143 = 2131165527;
    public static final int dp_144 = 2131165528;
    public static final int dp_145 = 2131165529;
    public static final int dp_146 = 2131165530;
    public static final int dp_147 = 2131165531;
    public static final int dp_148 = 2131165532;
    public static final int dp_149 = 2131165533;
    public static final int dp_15 = 2131165534;
    public static final int dp_150 = 2131165535;
    public static final int dp_151 = 2131165536;
    public static final int dp_152 = 2131165537;
    public static final int dp_153 = 2131165538;
    public static final int dp_154 = 2131165539;
    public static final int dp_155 = 2131165540;
    public static final int dp_156 = 2131165541;
    public static final int dp_157 = 2131165542;
    public static final int dp_158 = 2131165543;
    public static final int dp_159 = 2131165544;
    public static final int dp_16 = 2131165545;
    public static final int dp_160 = 2131165546;
    public static final int dp_161 = 2131165547;
    public static final int dp_162 = 2131165548;
    public static final int dp_163 = 2131165549;
    public static final int dp_164 = 2131165550;
    public static final int dp_165 = 2131165551;
    public static final int dp_166 = 2131165552;
    public static final int dp_167 = 2131165553;
    public static final int dp_168 = 2131165554;
    public static final int dp_169 = 2131165555;
    public static final int dp_17 = 2131165556;
    public static final int dp_170 = 2131165557;
    public static final int dp_171 = 2131165558;
    public static final int dp_172 = 2131165559;
    public static final int dp_173 = 2131165560;
    public static final int dp_174 = 2131165561;
    public static final int dp_175 = 2131165562;
    public static final int dp_176 = 2131165563;
    public static final int dp_177 = 2131165564;
    public static final int dp_178 = 2131165565;
    public static final int dp_179 = 2131165566;
    public static final int dp_18 = 2131165567;
    public static final int dp_180 = 2131165568;
    public static final int dp_181 = 2131165569;
    public static final int dp_182 = 2131165570;
    public static final int dp_183 = 2131165571;
    public static final int dp_184 = 2131165572;
    public static final int dp_185 = 2131165573;
    public static final int dp_186 = 2131165574;
    public static final int dp_187 = 2131165575;
    public static final int dp_188 = 2131165576;
    public static final int dp_189 = 2131165577;
    public static final int dp_19 = 2131165578;
    public static final int dp_190 = 2131165579;
    public static final int dp_191 = 2131165580;
    public static final int dp_192 = 2131165581;
    public static final int dp_193 = 2131165582;
    public static final int dp_194 = 2131165583;
    public static final int dp_195 = 2131165584;
    public static final int dp_196 = 2131165585;
    public static final int dp_197 = 2131165586;
    public static final int dp_198 = 2131165587;
    public static final int dp_199 = 2131165588;
    /**
     * dp_1_5 lands after dp_199 and before dp_2 because '_' compares greater than any digit. The
     * same rule places dp_2_5, dp_3_5 and dp_4_5 right after dp_299, dp_39 and dp_49.
     */
    public static final int dp_1_5 = 2131165589;
    /**
     * dp_2 at 2131165590 opens a run shaped like the dp_1 run: dp_20 at 2131165591, then dp_200 to
     * dp_209, then dp_21 at 2131165602, again a step of 11.
     */
    public static final int dp_2 = 2131165590;
    public static final int dp_20 = 2131165591;
    public static final int dp_200 = 2131165592;
    public static final int dp_201 = 2131165593;
    public static final int dp_202 = 2131165594;
    public static final int dp_203 = 2131165595;
    public static final int dp_204 = 2131165596;
    public static final int dp_205 = 2131165597;
    public static final int dp_206 = 2131165598;
    public static final int dp_207 = 2131165599;
    public static final int dp_208 = 2131165600;
    public static final int dp_209 = 2131165601;
    public static final int dp_21 = 2131165602;
    public static final int dp_210 = 2131165603;
    public static final int dp_211 = 2131165604;
    public static final int dp_212 = 2131165605;
    public static final int dp_213 = 2131165606;
    public static final int dp_214 = 2131165607;
    public static final int dp_215 = 2131165608;
    public static final int dp_216 = 2131165609;
    public static final int dp_217 = 2131165610;
    public static final int dp_218 = 2131165611;
    public static final int dp_219 = 2131165612;
    public static final int dp_22 = 2131165613;
    public static final int dp_220 = 2131165614;
    public static final int dp_221 = 2131165615;
    public static final int dp_222 = 2131165616;
    public static final int dp_223 = 2131165617;
    public static final int dp_224 = 2131165618;
    public static final int dp_225 = 2131165619;
    public static final int dp_226 = 2131165620;
    public static final int dp_227 = 2131165621;
    public static final int dp_228 = 2131165622;
    public static final int dp_229 = 2131165623;
    public static final int dp_23 = 2131165624;
    public static final int dp_230 = 2131165625;
    public static final int dp_231 = 2131165626;
    public static final int dp_232 = 2131165627;
    public static final int dp_233 = 2131165628;
    public static final int dp_234 = 2131165629;
    public static final int dp_235 = 2131165630;
    public static final int dp_236 = 2131165631;
    public static final int dp_237 = 2131165632;
    public static final int dp_238 = 2131165633;
    public static final int dp_239 = 2131165634;
    /**
     * dp_24 = 2131165635 = 2131165591 + 4 × 11. The step of 11 holds up to dp_29 (2131165690)
     * because every three-digit name from dp_200 to dp_299 exists.
     */
    public static final int dp_24 = 2131165635;
    public static final int dp_240 = 2131165636;
    public static final int dp_241 = 2131165637;
    public static final int dp_242 = 2131165638;
    public static final int dp_243 = 2131165639;
    public static final int dp_244 = 2131165640;
    public static final int dp_245 = 2131165641;
    public static final int dp_246 = 2131165642;
    public static final int dp_247 = 2131165643;
    public static final int dp_248 = 2131165644;
    public static final int dp_249 = 2131165645;
    public static final int dp_25 = 2131165646;
    public static final int dp_250 = 2131165647;
    public static final int dp_251 = 2131165648;
    public static final int dp_252 = 2131165649;
    public static final int dp_253 = 2131165650;
    public static final int dp_254 = 2131165651;
    public static final int dp_255 = 2131165652;
    public static final int dp_256 = 2131165653;
    public static final int dp_257 = 2131165654;
    public static final int dp_258 = 2131165655;
    public static final int dp_259 = 2131165656;
    public static final int dp_26 = 2131165657;
    public static final int dp_260 = 2131165658;
    public static final int dp_261 = 2131165659;
    public static final int dp_262 = 2131165660;
    public static final int dp_263 = 2131165661;
    public static final int dp_264 = 2131165662;
    public static final int dp_265 = 2131165663;
    public static final int dp_266 = 2131165664;
    public static final int dp_267 = 2131165665;
    public static final int dp_268 = 2131165666;
    public static final int dp_269 = 2131165667;
    public static final int dp_27 = 2131165668;
    public static final int dp_270 = 2131165669;
    public static final int dp_271 = 2131165670;
    public static final int dp_272 = 2131165671;
    public static final int dp_273 = 2131165672;
    public static final int dp_274 = 2131165673;
    public static final int dp_275 = 2131165674;
    public static final int dp_276 = 2131165675;
    public static final int dp_277 = 2131165676;
    public static final int dp_278 = 2131165677;
    public static final int dp_279 = 2131165678;
    public static final int dp_28 = 2131165679;
    public static final int dp_280 = 2131165680;
    public static final int dp_281 = 2131165681;
    public static final int dp_282 = 2131165682;
    public static final int dp_283 = 2131165683;
    public static final int dp_284 = 2131165684;
    public static final int dp_285 = 2131165685;
    public static final int dp_286 = 2131165686;
    public static final int dp_287 = 2131165687;
    public static final int dp_288 = 2131165688;
    public static final int dp_289 = 2131165689;
    public static final int dp_29 = 2131165690;
    public static final int dp_290 = 2131165691;
    public static final int dp_291 = 2131165692;
    public static final int dp_292 = 2131165693;
    public static final int dp_293 = 2131165694;
    public static final int dp_294 = 2131165695;
    public static final int dp_295 = 2131165696;
    public static final int dp_296 = 2131165697;
    public static final int dp_297 = 2131165698;
    public static final int dp_298 = 2131165699;
    public static final int dp_299 = 2131165700;
    public static final int dp_2_5 = 2131165701;
    /**
     * dp_3 and dp_30 start the next run, but the step of 11 lasts only while every three-digit
     * name exists. dp_300 to dp_360 are all present, then only dp_365 and dp_370 follow, so dp_37
     * is 2131165772, just one past dp_365.
     */
    public static final int dp_3 = 2131165702;
    public static final int dp_30 = 2131165703;
    public static final int dp_300 = 2131165704;
    public static final int dp_301 = 2131165705;
    public static final int dp_302 = 2131165706;
    public static final int dp_303 = 2131165707;
    public static final int dp_304 = 2131165708;
    public static final int dp_305 = 2131165709;
    public static final int dp_306 = 2131165710;
    public static final int dp_307 = 2131165711;
    public static final int dp_308 = 2131165712;
    public static final int dp_309 = 2131165713;
    /**
     * dp_31 = 2131165714, which is dp_30 (2131165703) + 11, since dp_300 to dp_309 lie between
     * them.
     */
    public static final int dp_31 = 2131165714;
    public static final int dp_310 = 2131165715;
    public static final int dp_311 = 2131165716;
    public static final int dp_312 = 2131165717;
    public static final int dp_313 = 2131165718;
    public static final int dp_314 = 2131165719;
    public static final int dp_315 = 2131165720;
    public static final int dp_316 = 2131165721;
    public static final int dp_317 = 2131165722;
    public static final int dp_318 = 2131165723;
    public static final int dp_319 = 2131165724;
    public static final int dp_32 = 2131165725;
    public static final int dp_320 = 2131165726;
    public static final int dp_321 = 2131165727;
    public static final int dp_322 = 2131165728;
    public static final int dp_323 = 2131165729;
    public static final int dp_324 = 2131165730;
    public static final int dp_325 = 2131165731;
    public static final int dp_326 = 2131165732;
    public static final int dp_327 = 2131165733;
    public static final int dp_328 = 2131165734;
    public static final int dp_329 = 2131165735;
    public static final int dp_33 = 2131165736;
    public static final int dp_330 = 2131165737;
    public static final int dp_331 = 2131165738;
    public static final int dp_332 = 2131165739;
    public static final int dp_333 = 2131165740;
    public static final int dp_334 = 2131165741;
    public static final int dp_335 = 2131165742;
    public static final int dp_336 = 2131165743;
    public static final int dp_337 = 2131165744;
    public static final int dp_338 = 2131165745;
    public static final int dp_339 = 2131165746;
    public static final int dp_34 = 2131165747;
    public static final int dp_340 = 2131165748;
    public static final int dp_341 = 2131165749;
    public static final int dp_342 = 2131165750;
    public static final int dp_343 = 2131165751;
    public static final int dp_344 = 2131165752;
    public static final int dp_345 = 2131165753;
    public static final int dp_346 = 2131165754;
    public static final int dp_347 = 2131165755;
    public static final int dp_348 = 2131165756;
    public static final int dp_349 = 2131165757;
    public static final int dp_35 = 2131165758;
    public static final int dp_350 = 2131165759;
    public static final int dp_351 = 2131165760;
    public static final int dp_352 = 2131165761;
    public static final int dp_353 = 2131165762;
    public static final int dp_354 = 2131165763;
    public static final int dp_355 = 2131165764;
    public static final int dp_356 = 2131165765;
    public static final int dp_357 = 2131165766;
    public static final int dp_358 = 2131165767;
    public static final int dp_359 = 2131165768;
    public static final int dp_36 = 2131165769;
    public static final int dp_360 = 2131165770;
    public static final int dp_365 = 2131165771;
    public static final int dp_37 = 2131165772;
    public static final int dp_370 = 2131165773;
    public static final int dp_38 = 2131165774;
    public static final int dp_39 = 2131165775;
    public static final int dp_3_5 = 2131165776;
    /**
     * From dp_4 on, three-digit names are sparse (dp_400, dp_410, dp_422, dp_472, dp_500, dp_600,
     * dp_640, dp_720), so most neighbouring two-digit names differ by one: dp_43 = 2131165784 and
     * dp_44 = 2131165785.
     */
    public static final int dp_4 = 2131165777;
    public static final int dp_40 = 2131165778;
    public static final int dp_400 = 2131165779;
    public static final int dp_41 = 2131165780;
    public static final int dp_410 = 2131165781;
    public static final int dp_42 = 2131165782;
    /**
     * dp_422 follows dp_42 directly (2131165782, then 2131165783), and dp_43 continues at
     * 2131165784; dp_410 does the same after dp_41.
     */
    public static final int dp_422 = 2131165783;
    public static final int dp_43 = 2131165784;
    public static final int dp_44 = 2131165785;
    public static final int dp_45 = 2131165786;
    public static final int dp_46 = 2131165787;
    public static final int dp_47 = 2131165788;
    public static final int dp_472 = 2131165789;
    public static final int dp_48 = 2131165790;
    public static final int dp_49 = 2131165791;
    public static final int dp_4_5 = 2131165792;
    public static final int dp_5 = 2131165793;
    public static final int dp_50 = 2131165794;
    /**
     * dp_500 at 2131165795, between dp_50 (2131165794) and dp_51 (2131165796), shows that a
     * three-digit name always sits right after its two-digit prefix.
     */
    public static final int dp_500 = 2131165795;
    public static final int dp_51 = 2131165796;
    public static final int dp_52 = 2131165797;
    public static final int dp_53 = 2131165798;
    public static final int dp_54 = 2131165799;
    public static final int dp_55 = 2131165800;
    public static final int dp_56 = 2131165801;
    public static final int dp_57 = 2131165802;
    public static final int dp_58 = 2131165803;
    public static final int dp_59 = 2131165804;
    /**
     * dp_600 and dp_640 follow dp_60 and dp_64 in the same way: dp_60 = 2131165806, dp_600 =
     * 2131165807, dp_61 = 2131165808.
     */
    public static final int dp_6 = 2131165805;
    public static final int dp_60 = 2131165806;
    public static final int dp_600 = 2131165807;
    public static final int dp_61 = 2131165808;
    public static final int dp_62 = 2131165809;
    public static final int dp_63 = 2131165810;
    public static final int dp_64 = 2131165811;
    public static final int dp_640 = 2131165812;
    public static final int dp_65 = 2131165813;
    public static final int dp_66 = 2131165814;
    public static final int dp_67 = 2131165815;
    public static final int dp_68 = 2131165816;
    public static final int dp_69 = 2131165817;
    /**
     * dp_7 at 2131165818 is followed by dp_70, dp_71, dp_72 and then dp_720. That pushes dp_73 to
     * 2131165823, two past dp_72 rather than one.
     */
    public static final int dp_7 = 2131165818;
    public static final int dp_70 = 2131165819;
    public static final int dp_71 = 2131165820;
    public static final int dp_72 = 2131165821;
    public static final int dp_720 = 2131165822;
    public static final int dp_73 = 2131165823;
    public static final int dp_74 = 2131165824;
    public static final int dp_75 = 2131165825;
    public static final int dp_76 = 2131165826;
    public static final int dp_77 = 2131165827;
    public static final int dp_78 = 2131165828;
    public static final int dp_79 = 2131165829;
    /**
     * No name begins with dp_8 and has three digits, so dp_8 to dp_89 fill 2131165830 to
     * 2131165840 one by one.
     */
    public static final int dp_8 = 2131165830;
    public static final int dp_80 = 2131165831;
    public static final int dp_81 = 2131165832;
    public static final int dp_82 = 2131165833;
    public static final int dp_83 = 2131165834;
    public static final int dp_84 = 2131165835;
    public static final int dp_85 = 2131165836;
    public static final int dp_86 = 2131165837;
    public static final int dp_87 = 2131165838;
    public static final int dp_88 = 2131165839;
    public static final int dp_89 = 2131165840;
    /**
     * dp_9 at 2131165841 is followed by dp_90 to dp_99 with no three-digit names, so each step up
     * to dp_99 (2131165851) is 1.
     */
    public static final int dp_9 = 2131165841;
    public static final int dp_90 = 2131165842;
    public static final int dp_91 = 2131165843;
    public static final int dp_92 = 2131165844;
    public static final int dp_93 = 2131165845;
    public static final int dp_94 = 2131165846;
    public static final int dp_95 = 2131165847;
    public static final int dp_96 = 2131165848;
    public static final int dp_97 = 2131165849;
    public static final int dp_98 = 2131165850;
    public static final int dp_99 = 2131165851;
    /**
     * The nine dp_m_ names, 2131165852 to 2131165860, come after dp_99 because 'm' sorts after
     * every digit. They are in text order too, so dp_m_10 and dp_m_12 sit between dp_m_1 and
     * dp_m_2.
     */
    public static final int dp_m_1 = 2131165852;
    public static final int dp_m_10 = 2131165853;
    public static final int dp_m_12 = 2131165854;
    public static final int dp_m_2 = 2131165855;
    public static final int dp_m_20 = 2131165856;
    public static final int dp_m_30 = 2131165857;
    public static final int dp_m_5 = 2131165858;
    public static final int dp_m_60 = 2131165859;
    public static final int dp_m_8 = 2131165860;
    /**
     * fab_margin takes 2131165861, the value directly after dp_m_8, while sp_10 below jumps to
     * 2131166338; the values in between are not fields of this class.
     */
    public static final int fab_margin = 2131165861;
    /**
     * The 29 sp_ values run without a gap from 2131166338 to 2131166366, and their names follow
     * the same text order, so sp_6 to sp_9 trail sp_48. There are no three-digit sp_ names, and
     * the set skips sp_26, sp_27, sp_44, sp_46 and every odd number above 25.
     */
    public static final int sp_10 = 2131166338;
    public static final int sp_11 = 2131166339;
    public static final int sp_12 = 2131166340;
    public static final int sp_13 = 2131166341;
    public static final int sp_14 = 2131166342;
    public static final int sp_15 = 2131166343;
    public static final int sp_16 = 2131166344;
    public static final int sp_17 = 2131166345;
    public static final int sp_18 = 2131166346;
    public static final int sp_19 = 2131166347;
    public static final int sp_20 = 2131166348;
    public static final int sp_21 = 2131166349;
    public static final int sp_22 = 2131166350;
    public static final int sp_23 = 2131166351;
    public static final int sp_24 = 2131166352;
    public static final int sp_25 = 2131166353;
    public static final int sp_28 = 2131166354;
    public static final int sp_30 = 2131166355;
    public static final int sp_32 = 2131166356;
    public static final int sp_34 = 2131166357;
    public static final int sp_36 = 2131166358;
    public static final int sp_38 = 2131166359;
    public static final int sp_40 = 2131166360;
    public static final int sp_42 = 2131166361;
    public static final int sp_48 = 2131166362;
    public static final int sp_6 = 2131166363;
    public static final int sp_7 = 2131166364;
    public static final int sp_8 = 2131166365;
    public static final int sp_9 = 2131166366;
    /**
     * text_margin is 2131166388, 22 past sp_9, and is the largest value in the class.
     */
    public static final int text_margin = 2131166388;
    /**
     * With the class final, this private constructor means no instance or subclass can exist, so
     * the ints are reached only as R$dimen.<name>.
     */
    private R$dimen() {}
}
