package com.java.ys_client;

public final class R {
  private R() {}

  public static final class anim {
    public static int alpha_hide = 2130771980;

    public static int alpha_show = 2130771981;

    public static int anim_bottom_in = 2130771982;

    public static int anim_bottom_out = 2130771983;

    public static int anim_left_in = 2130771984;

    public static int anim_left_out = 2130771985;

    public static int anim_right_in = 2130771986;

    public static int anim_right_out = 2130771987;

    public static int anim_top_in = 2130771988;

    public static int anim_top_out = 2130771989;

    public static int bottom_menu_enter = 2130771990;

    public static int bottom_menu_exit = 2130771991;

    public static int center_anim_int = 2130772004;

    public static int center_anim_out = 2130772005;

    public static int left_in_activity = 2130772011;

    public static int left_out_activity = 2130772012;

    public static int popenter = 2130772034;

    public static int popexit = 2130772035;

    public static int push_in = 2130772036;

    public static int push_out = 2130772037;

    public static int refresh_anim = 2130772038;

    public static int right_in_activity = 2130772039;

    public static int right_out_activity = 2130772040;

    public static int ring_on_anima = 2130772041;

    public static int scale_login_alpha_from0 = 2130772042;

    public static int scale_login_alpha_from1 = 2130772043;

    public static int selectbankaccount = 2130772044;

    public static int window_bottom_in = 2130772045;

    public static int window_bottom_out = 2130772046;

    public static int window_ios_in = 2130772047;

    public static int window_ios_out = 2130772048;

    public static int window_left_in = 2130772049;

    public static int window_left_out = 2130772050;

    public static int window_right_in = 2130772051;

    public static int window_right_out = 2130772052;

    public static int window_scale_in = 2130772053;

    public static int window_scale_out = 2130772054;

    public static int window_top_in = 2130772055;

    public static int window_top_out = 2130772056;

    private anim() {}
  }

  public static final class attr {
    public static int OtpCursorColor = 2130903040;

    public static int OtpCursorWidth = 2130903041;

    public static int OtpHideLineWhenFilled = 2130903042;

    public static int OtpItemBackground = 2130903043;

    public static int OtpItemCount = 2130903044;

    public static int OtpItemHeight = 2130903045;

    public static int OtpItemRadius = 2130903046;

    public static int OtpItemSpacing = 2130903047;

    public static int OtpItemWidth = 2130903048;

    public static int OtpLineColor = 2130903049;

    public static int OtpLineWidth = 2130903050;

    public static int OtpMaskingChar = 2130903051;

    public static int OtpRtlTextDirection = 2130903052;

    public static int OtpState_filled = 2130903053;

    public static int OtpViewType = 2130903054;

    public static int autoSkin = 2130903121;

    public static int autoTip = 2130903122;

    public static int background_cannotClick = 2130903135;

    public static int background_error = 2130903136;

    public static int background_normal = 2130903137;

    public static int centerColor = 2130903204;

    public static int click_mode = 2130903245;

    public static int cornerRaius = 2130903344;

    public static int dividerColor = 2130903389;

    public static int endSrc = 2130903434;

    public static int endTitle = 2130903435;

    public static int endTitleColor = 2130903436;

    public static int errorMsg = 2130903448;

    public static int font_type = 2130903533;

    public static int isLand = 2130903585;

    public static int isSelect = 2130903590;

    public static int kswAnimationDuration = 2130903623;

    public static int kswBackColor = 2130903624;

    public static int kswBackDrawable = 2130903625;

    public static int kswBackRadius = 2130903626;

    public static int kswFadeBack = 2130903627;

    public static int kswTextAdjust = 2130903628;

    public static int kswTextExtra = 2130903629;

    public static int kswTextOff = 2130903630;

    public static int kswTextOn = 2130903631;

    public static int kswTextThumbInset = 2130903632;

    public static int kswThumbColor = 2130903633;

    public static int kswThumbDrawable = 2130903634;

    public static int kswThumbHeight = 2130903635;

    public static int kswThumbMargin = 2130903636;

    public static int kswThumbMarginBottom = 2130903637;

    public static int kswThumbMarginLeft = 2130903638;

    public static int kswThumbMarginRight = 2130903639;

    public static int kswThumbMarginTop = 2130903640;

    public static int kswThumbRadius = 2130903641;

    public static int kswThumbRangeRatio = 2130903642;

    public static int kswThumbWidth = 2130903643;

    public static int kswTintColor = 2130903644;

    public static int normalBackground = 2130903876;

    public static int normalTextColor = 2130903877;

    public static int otpViewStyle = 2130903887;

    public static int outColor = 2130903888;

    public static int selectBackground = 2130903981;

    public static int selectTextColor = 2130903982;

    public static int showStatusBar = 2130904006;

    public static int smart_clickable = 2130904032;

    public static int speed = 2130904037;

    public static int startSrc = 2130904112;

    public static int startTitle = 2130904113;

    public static int startTitleColor = 2130904114;

    public static int textBoldWidth = 2130904221;

    public static int textScrollMode = 2130904234;

    public static int title = 2130904260;

    public static int titleColor = 2130904263;

    private attr() {}
  }

  public static final class color {
    public static int bg_1314 = 2131034153;

    public static int bg_app = 2131034154;

    public static int bg_card = 2131034155;

    public static int black = 2131034156;

    public static int black33 = 2131034157;

    public static int color_020 = 2131034177;

    public static int color_0202 = 2131034178;

    public static int color_038 = 2131034179;

    public static int color_0f1 = 2131034180;

    public static int color_202 = 2131034191;

    public static int color_292 = 2131034194;

    public static int color_333 = 2131034199;

    public static int color_33448 = 2131034200;

    public static int color_448 = 2131034208;

    public static int color_484 = 2131034212;

    public static int color_4B4 = 2131034213;

    public static int color_E8F = 2131034237;

    public static int color_c0c = 2131034246;

    public static int color_c3c = 2131034249;

    public static int color_ccc = 2131034251;

    public static int color_f2f2 = 2131034264;

    public static int color_line = 2131034275;

    public static int color_tip = 2131034278;

    public static int color_tip_text = 2131034279;

    public static int purple_200 = 2131034908;

    public static int purple_500 = 2131034909;

    public static int purple_700 = 2131034910;

    public static int teal_200 = 2131034926;

    public static int teal_700 = 2131034927;

    public static int white = 2131034935;

    private color() {}
  }

  public static final class dimen {
    public static int default_circle_indicator_circle_padding = 2131099743;

    public static int default_circle_indicator_radius = 2131099744;

    public static int default_circle_indicator_stroke_width = 2131099745;

    public static int size_0_5dp = 2131100372;

    public static int size_10_5dp = 2131100373;

    public static int size_1000mm = 2131100374;

    public static int size_1001mm = 2131100375;

    public static int size_1002mm = 2131100376;

    public static int size_1003mm = 2131100377;

    public static int size_1004mm = 2131100378;

    public static int size_1005mm = 2131100379;

    public static int size_1006mm = 2131100380;

    public static int size_1007mm = 2131100381;

    public static int size_1008mm = 2131100382;

    public static int size_1009mm = 2131100383;

    public static int size_100dp = 2131100384;

    public static int size_100mm = 2131100385;

    public static int size_1010mm = 2131100386;

    public static int size_1011mm = 2131100387;

    public static int size_1012mm = 2131100388;

    public static int size_1013mm = 2131100389;

    public static int size_1014mm = 2131100390;

    public static int size_1015mm = 2131100391;

    public static int size_1016mm = 2131100392;

    public static int size_1017mm = 2131100393;

    public static int size_1018mm = 2131100394;

    public static int size_1019mm = 2131100395;

    public static int size_101dp = 2131100396;

    public static int size_101mm = 2131100397;

    public static int size_1020mm = 2131100398;

    public static int size_1021mm = 2131100399;

    public static int size_1022mm = 2131100400;

    public static int size_1023mm = 2131100401;

    public static int size_1024mm = 2131100402;

    public static int size_1025mm = 2131100403;

    public static int size_1026mm = 2131100404;

    public static int size_1027mm = 2131100405;

    public static int size_1028mm = 2131100406;

    public static int size_1029mm = 2131100407;

    public static int size_102dp = 2131100408;

    public static int size_102mm = 2131100409;

    public static int size_1030mm = 2131100410;

    public static int size_1031mm = 2131100411;

    public static int size_1032mm = 2131100412;

    public static int size_1033mm = 2131100413;

    public static int size_1034mm = 2131100414;

    public static int size_1035mm = 2131100415;

    public static int size_1036mm = 2131100416;

    public static int size_1037mm = 2131100417;

    public static int size_1038mm = 2131100418;

    public static int size_1039mm = 2131100419;

    public static int size_103dp = 2131100420;

    public static int size_103mm = 2131100421;

    public static int size_1040mm = 2131100422;

    public static int size_1041mm = 2131100423;

    public static int size_1042mm = 2131100424;

    public static int size_1043mm = 2131100425;

    public static int size_1044mm = 2131100426;

    public static int size_1045mm = 2131100427;

    public static int size_1046mm = 2131100428;

    public static int size_1047mm = 2131100429;

    public static int size_1048mm = 2131100430;

    public static int size_1049mm = 2131100431;

    public static int size_104dp = 2131100432;

    public static int size_104mm = 2131100433;

    public static int size_1050mm = 2131100434;

    public static int size_1051mm = 2131100435;

    public static int size_1052mm = 2131100436;

    public static int size_1053mm = 2131100437;

    public static int size_1054mm = 2131100438;

    public static int size_1055mm = 2131100439;

    public static int size_1056mm = 2131100440;

    public static int size_1057mm = 2131100441;

    public static int size_1058mm = 2131100442;

    public static int size_1059mm = 2131100443;

    public static int size_105dp = 2131100444;

    public static int size_105mm = 2131100445;

    public static int size_1060mm = 2131100446;

    public static int size_1061mm = 2131100447;

    public static int size_1062mm = 2131100448;

    public static int size_1063mm = 2131100449;

    public static int size_1064mm = 2131100450;

    public static int size_1065mm = 2131100451;

    public static int size_1066mm = 2131100452;

    public static int size_1067mm = 2131100453;

    public static int size_1068mm = 2131100454;

    public static int size_1069mm = 2131100455;

    public static int size_106dp = 2131100456;

    public static int size_106mm = 2131100457;

    public static int size_1070mm = 2131100458;

    public static int size_1071mm = 2131100459;

    public static int size_1072mm = 2131100460;

    public static int size_1073mm = 2131100461;

    public static int size_1074mm = 2131100462;

    public static int size_1075mm = 2131100463;

    public static int size_1076mm = 2131100464;

    public static int size_1077mm = 2131100465;

    public static int size_1078mm = 2131100466;

    public static int size_1079mm = 2131100467;

    public static int size_107dp = 2131100468;

    public static int size_107mm = 2131100469;

    public static int size_1080mm = 2131100470;

    public static int size_1081mm = 2131100471;

    public static int size_1082mm = 2131100472;

    public static int size_1083mm = 2131100473;

    public static int size_1084mm = 2131100474;

    public static int size_1085mm = 2131100475;

    public static int size_1086mm = 2131100476;

    public static int size_1087mm = 2131100477;

    public static int size_1088mm = 2131100478;

    public static int size_1089mm = 2131100479;

    public static int size_108dp = 2131100480;

    public static int size_108mm = 2131100481;

    public static int size_1090mm = 2131100482;

    public static int size_1091mm = 2131100483;

    public static int size_1092mm = 2131100484;

    public static int size_1093mm = 2131100485;

    public static int size_1094mm = 2131100486;

    public static int size_1095mm = 2131100487;

    public static int size_1096mm = 2131100488;

    public static int size_1097mm = 2131100489;

    public static int size_1098mm = 2131100490;

    public static int size_1099mm = 2131100491;

    public static int size_109dp = 2131100492;

    public static int size_109mm = 2131100493;

    public static int size_10dp = 2131100494;

    public static int size_10mm = 2131100495;

    public static int size_1100mm = 2131100496;

    public static int size_1101mm = 2131100497;

    public static int size_1102mm = 2131100498;

    public static int size_1103mm = 2131100499;

    public static int size_1104mm = 2131100500;

    public static int size_1105mm = 2131100501;

    public static int size_1106mm = 2131100502;

    public static int size_1107mm = 2131100503;

    public static int size_1108mm = 2131100504;

    public static int size_1109mm = 2131100505;

    public static int size_110dp = 2131100506;

    public static int size_110mm = 2131100507;

    public static int size_1110mm = 2131100508;

    public static int size_1111mm = 2131100509;

    public static int size_1112mm = 2131100510;

    public static int size_1113mm = 2131100511;

    public static int size_1114mm = 2131100512;

    public static int size_1115mm = 2131100513;

    public static int size_1116mm = 2131100514;

    public static int size_1117mm = 2131100515;

    public static int size_1118mm = 2131100516;

    public static int size_1119mm = 2131100517;

    public static int size_111dp = 2131100518;

    public static int size_111mm = 2131100519;

    public static int size_1120mm = 2131100520;

    public static int size_1121mm = 2131100521;

    public static int size_1122mm = 2131100522;

    public static int size_1123mm = 2131100523;

    public static int size_1124mm = 2131100524;

    public static int size_1125mm = 2131100525;

    public static int size_1126mm = 2131100526;

    public static int size_1127mm = 2131100527;

    public static int size_1128mm = 2131100528;

    public static int size_1129mm = 2131100529;

    public static int size_112dp = 2131100530;

    public static int size_112mm = 2131100531;

    public static int size_1130mm = 2131100532;

    public static int size_1131mm = 2131100533;

    public static int size_1132mm = 2131100534;

    public static int size_1133mm = 2131100535;

    public static int size_1134mm = 2131100536;

    public static int size_1135mm = 2131100537;

    public static int size_1136mm = 2131100538;

    public static int size_1137mm = 2131100539;

    public static int size_1138mm = 2131100540;

    public static int size_1139mm = 2131100541;

    public static int size_113dp = 2131100542;

    public static int size_113mm = 2131100543;

    public static int size_1140mm = 2131100544;

    public static int size_1141mm = 2131100545;

    public static int size_1142mm = 2131100546;

    public static int size_1143mm = 2131100547;

    public static int size_1144mm = 2131100548;

    public static int size_1145mm = 2131100549;

    public static int size_1146mm = 2131100550;

    public static int size_1147mm = 2131100551;

    public static int size_1148mm = 2131100552;

    public static int size_1149mm = 2131100553;

    public static int size_114dp = 2131100554;

    public static int size_114mm = 2131100555;

    public static int size_1150mm = 2131100556;

    public static int size_1151mm = 2131100557;

    public static int size_1152mm = 2131100558;

    public static int size_1153mm = 2131100559;

    public static int size_1154mm = 2131100560;

    public static int size_1155mm = 2131100561;

    public static int size_1156mm = 2131100562;

    public static int size_1157mm = 2131100563;

    public static int size_1158mm = 2131100564;

    public static int size_1159mm = 2131100565;

    public static int size_115dp = 2131100566;

    public static int size_115mm = 2131100567;

    public static int size_1160mm = 2131100568;

    public static int size_1161mm = 2131100569;

    public static int size_1162mm = 2131100570;

    public static int size_1163mm = 2131100571;

    public static int size_1164mm = 2131100572;

    public static int size_1165mm = 2131100573;

    public static int size_1166mm = 2131100574;

    public static int size_1167mm = 2131100575;

    public static int size_1168mm = 2131100576;

    public static int size_1169mm = 2131100577;

    public static int size_116dp = 2131100578;

    public static int size_116mm = 2131100579;

    public static int size_1170mm = 2131100580;

    public static int size_1171mm = 2131100581;

    public static int size_1172mm = 2131100582;

    public static int size_1173mm = 2131100583;

    public static int size_1174mm = 2131100584;

    public static int size_1175mm = 2131100585;

    public static int size_1176mm = 2131100586;

    public static int size_1177mm = 2131100587;

    public static int size_1178mm = 2131100588;

    public static int size_1179mm = 2131100589;

    public static int size_117dp = 2131100590;

    public static int size_117mm = 2131100591;

    public static int size_1180mm = 2131100592;

    public static int size_1181mm = 2131100593;

    public static int size_1182mm = 2131100594;

    public static int size_1183mm = 2131100595;

    public static int size_1184mm = 2131100596;

    public static int size_1185mm = 2131100597;

    public static int size_1186mm = 2131100598;

    public static int size_1187mm = 2131100599;

    public static int size_1188mm = 2131100600;

    public static int size_1189mm = 2131100601;

    public static int size_118dp = 2131100602;

    public static int size_118mm = 2131100603;

    public static int size_1190mm = 2131100604;

    public static int size_1191mm = 2131100605;

    public static int size_1192mm = 2131100606;

    public static int size_1193mm = 2131100607;

    public static int size_1194mm = 2131100608;

    public static int size_1195mm = 2131100609;

    public static int size_1196mm = 2131100610;

    public static int size_1197mm = 2131100611;

    public static int size_1198mm = 2131100612;

    public static int size_1199mm = 2131100613;

    public static int size_119dp = 2131100614;

    public static int size_119mm = 2131100615;

    public static int size_11dp = 2131100616;

    public static int size_11mm = 2131100617;

    public static int size_12_5dp = 2131100618;

    public static int size_1200mm = 2131100619;

    public static int size_1201mm = 2131100620;

    public static int size_1202mm = 2131100621;

    public static int size_1203mm = 2131100622;

    public static int size_1204mm = 2131100623;

    public static int size_1205mm = 2131100624;

    public static int size_1206mm = 2131100625;

    public static int size_1207mm = 2131100626;

    public static int size_1208mm = 2131100627;

    public static int size_1209mm = 2131100628;

    public static int size_120dp = 2131100629;

    public static int size_120mm = 2131100630;

    public static int size_1210mm = 2131100631;

    public static int size_1211mm = 2131100632;

    public static int size_1212mm = 2131100633;

    public static int size_1213mm = 2131100634;

    public static int size_1214mm = 2131100635;

    public static int size_1215mm = 2131100636;

    public static int size_1216mm = 2131100637;

    public static int size_1217mm = 2131100638;

    public static int size_1218mm = 2131100639;

    public static int size_1219mm = 2131100640;

    public static int size_121dp = 2131100641;

    public static int size_121mm = 2131100642;

    public static int size_1220mm = 2131100643;

    public static int size_1221mm = 2131100644;

    public static int size_1222mm = 2131100645;

    public static int size_1223mm = 2131100646;

    public static int size_1224mm = 2131100647;

    public static int size_1225mm = 2131100648;

    public static int size_1226mm = 2131100649;

    public static int size_1227mm = 2131100650;

    public static int size_1228mm = 2131100651;

    public static int size_1229mm = 2131100652;

    public static int size_122dp = 2131100653;

    public static int size_122mm = 2131100654;

    public static int size_1230mm = 2131100655;

    public static int size_1231mm = 2131100656;

    public static int size_1232mm = 2131100657;

    public static int size_1233mm = 2131100658;

    public static int size_1234mm = 2131100659;

    public static int size_1235mm = 2131100660;

    public static int size_1236mm = 2131100661;

    public static int size_1237mm = 2131100662;

    public static int size_1238mm = 2131100663;

    public static int size_1239mm = 2131100664;

    public static int size_123dp = 2131100665;

    public static int size_123mm = 2131100666;

    public static int size_1240mm = 2131100667;

    public static int size_1241mm = 2131100668;

    public static int size_1242mm = 2131100669;

    public static int size_1243mm = 2131100670;

    public static int size_1244mm = 2131100671;

    public static int size_1245mm = 2131100672;

    public static int size_1246mm = 2131100673;

    public static int size_1247mm = 2131100674;

    public static int size_1248mm = 2131100675;

    public static int size_1249mm = 2131100676;

    public static int size_124dp = 2131100677;

    public static int size_124mm = 2131100678;

    public static int size_1250mm = 2131100679;

    public static int size_1251mm = 2131100680;

    public static int size_1252mm = 2131100681;

    public static int size_1253mm = 2131100682;

    public static int size_1254mm = 2131100683;

    public static int size_1255mm = 2131100684;

    public static int size_1256mm = 2131100685;

    public static int size_1257mm = 2131100686;

    public static int size_1258mm = 2131100687;

    public static int size_1259mm = 2131100688;

    public static int size_125dp = 2131100689;

    public static int size_125mm = 2131100690;

    public static int size_1260mm = 2131100691;

    public static int size_1261mm = 2131100692;

    public static int size_1262mm = 2131100693;

    public static int size_1263mm = 2131100694;

    public static int size_1264mm = 2131100695;

    public static int size_1265mm = 2131100696;

    public static int size_1266mm = 2131100697;

    public static int size_1267mm = 2131100698;

    public static int size_1268mm = 2131100699;

    public static int size_1269mm = 2131100700;

    public static int size_126dp = 2131100701;

    public static int size_126mm = 2131100702;

    public static int size_1270mm = 2131100703;

    public static int size_1271mm = 2131100704;

    public static int size_1272mm = 2131100705;

    public static int size_1273mm = 2131100706;

    public static int size_1274mm = 2131100707;

    public static int size_1275mm = 2131100708;

    public static int size_1276mm = 2131100709;

    public static int size_1277mm = 2131100710;

    public static int size_1278mm = 2131100711;

    public static int size_1279mm = 2131100712;

    public static int size_127dp = 2131100713;

    public static int size_127mm = 2131100714;

    public static int size_1280mm = 2131100715;

    public static int size_1281mm = 2131100716;

    public static int size_1282mm = 2131100717;

    public static int size_1283mm = 2131100718;

    public static int size_1284mm = 2131100719;

    public static int size_1285mm = 2131100720;

    public static int size_1286mm = 2131100721;

    public static int size_1287mm = 2131100722;

    public static int size_1288mm = 2131100723;

    public static int size_1289mm = 2131100724;

    public static int size_128dp = 2131100725;

    public static int size_128mm = 2131100726;

    public static int size_1290mm = 2131100727;

    public static int size_1291mm = 2131100728;

    public static int size_1292mm = 2131100729;

    public static int size_1293mm = 2131100730;

    public static int size_1294mm = 2131100731;

    public static int size_1295mm = 2131100732;

    public static int size_1296mm = 2131100733;

    public static int size_1297mm = 2131100734;

    public static int size_1298mm = 2131100735;

    public static int size_1299mm = 2131100736;

    public static int size_129dp = 2131100737;

    public static int size_129mm = 2131100738;

    public static int size_12dp = 2131100739;

    public static int size_12mm = 2131100740;

    public static int size_13_5dp = 2131100741;

    public static int size_1300mm = 2131100742;

    public static int size_1301mm = 2131100743;

    public static int size_1302mm = 2131100744;

    public static int size_1303mm = 2131100745;

    public static int size_1304mm = 2131100746;

    public static int size_1305mm = 2131100747;

    public static int size_1306mm = 2131100748;

    public static int size_1307mm = 2131100749;

    public static int size_1308mm = 2131100750;

    public static int size_1309mm = 2131100751;

    public static int size_130dp = 2131100752;

    public static int size_130mm = 2131100753;

    public static int size_1310mm = 2131100754;

    public static int size_1311mm = 2131100755;

    public static int size_1312mm = 2131100756;

    public static int size_1313mm = 2131100757;

    public static int size_1314mm = 2131100758;

    public static int size_1315mm = 2131100759;

    public static int size_1316mm = 2131100760;

    public static int size_1317mm = 2131100761;

    public static int size_1318mm = 2131100762;

    public static int size_1319mm = 2131100763;

    public static int size_131dp = 2131100764;

    public static int size_131mm = 2131100765;

    public static int size_1320mm = 2131100766;

    public static int size_1321mm = 2131100767;

    public static int size_1322mm = 2131100768;

    public static int size_1323mm = 2131100769;

    public static int size_1324mm = 2131100770;

    public static int size_1325mm = 2131100771;

    public static int size_1326mm = 2131100772;

    public static int size_1327mm = 2131100773;

    public static int size_1328mm = 2131100774;

    public static int size_1329mm = 2131100775;

    public static int size_132dp = 2131100776;

    public static int size_132mm = 2131100777;

    public static int size_1330mm = 2131100778;

    public static int size_1331mm = 2131100779;

    public static int size_1332mm = 2131100780;

    public static int size_1333mm = 2131100781;

    public static int size_1334mm = 2131100782;

    public static int size_1335mm = 2131100783;

    public static int size_1336mm = 2131100784;

    public static int size_1337mm = 2131100785;

    public static int size_1338mm = 2131100786;

    public static int size_1339mm = 2131100787;

    public static int size_133dp = 2131100788;

    public static int size_133mm = 2131100789;

    public static int size_1340mm = 2131100790;

    public static int size_1341mm = 2131100791;

    public static int size_1342mm = 2131100792;

    public static int size_1343mm = 2131100793;

    public static int size_1344mm = 2131100794;

    public static int size_1345mm = 2131100795;

    public static int size_1346mm = 2131100796;

    public static int size_1347mm = 2131100797;

    public static int size_1348mm = 2131100798;

    public static int size_1349mm = 2131100799;

    public static int size_134dp = 2131100800;

    public static int size_134mm = 2131100801;

    public static int size_1350mm = 2131100802;

    public static int size_1351mm = 2131100803;

    public static int size_1352mm = 2131100804;

    public static int size_1353mm = 2131100805;

    public static int size_1354mm = 2131100806;

    public static int size_1355mm = 2131100807;

    public static int size_1356mm = 2131100808;

    public static int size_1357mm = 2131100809;

    public static int size_1358mm = 2131100810;

    public static int size_1359mm = 2131100811;

    public static int size_135dp = 2131100812;

    public static int size_135mm = 2131100813;

    public static int size_1360mm = 2131100814;

    public static int size_1361mm = 2131100815;

    public static int size_1362mm = 2131100816;

    public static int size_1363mm = 2131100817;

    public static int size_1364mm = 2131100818;

    public static int size_1365mm = 2131100819;

    public static int size_1366mm = 2131100820;

    public static int size_1367mm = 2131100821;

    public static int size_1368mm = 2131100822;

    public static int size_1369mm = 2131100823;

    public static int size_136dp = 2131100824;

    public static int size_136mm = 2131100825;

    public static int size_1370mm = 2131100826;

    public static int size_1371mm = 2131100827;

    public static int size_1372mm = 2131100828;

    public static int size_1373mm = 2131100829;

    public static int size_1374mm = 2131100830;

    public static int size_1375mm = 2131100831;

    public static int size_1376mm = 2131100832;

    public static int size_1377mm = 2131100833;

    public static int size_1378mm = 2131100834;

    public static int size_1379mm = 2131100835;

    public static int size_137dp = 2131100836;

    public static int size_137mm = 2131100837;

    public static int size_1380mm = 2131100838;

    public static int size_1381mm = 2131100839;

    public static int size_1382mm = 2131100840;

    public static int size_1383mm = 2131100841;

    public static int size_1384mm = 2131100842;

    public static int size_1385mm = 2131100843;

    public static int size_1386mm = 2131100844;

    public static int size_1387mm = 2131100845;

    public static int size_1388mm = 2131100846;

    public static int size_1389mm = 2131100847;

    public static int size_138dp = 2131100848;

    public static int size_138mm = 2131100849;

    public static int size_1390mm = 2131100850;

    public static int size_1391mm = 2131100851;

    public static int size_1392mm = 2131100852;

    public static int size_1393mm = 2131100853;

    public static int size_1394mm = 2131100854;

    public static int size_1395mm = 2131100855;

    public static int size_1396mm = 2131100856;

    public static int size_1397mm = 2131100857;

    public static int size_1398mm = 2131100858;

    public static int size_1399mm = 2131100859;

    public static int size_139dp = 2131100860;

    public static int size_139mm = 2131100861;

    public static int size_13dp = 2131100862;

    public static int size_13mm = 2131100863;

    public static int size_1400mm = 2131100864;

    public static int size_1401mm = 2131100865;

    public static int size_1402mm = 2131100866;

    public static int size_1403mm = 2131100867;

    public static int size_1404mm = 2131100868;

    public static int size_1405mm = 2131100869;

    public static int size_1406mm = 2131100870;

    public static int size_1407mm = 2131100871;

    public static int size_1408mm = 2131100872;

    public static int size_1409mm = 2131100873;

    public static int size_140dp = 2131100874;

    public static int size_140mm = 2131100875;

    public static int size_1410mm = 2131100876;

    public static int size_1411mm = 2131100877;

    public static int size_1412mm = 2131100878;

    public static int size_1413mm = 2131100879;

    public static int size_1414mm = 2131100880;

    public static int size_1415mm = 2131100881;

    public static int size_1416mm = 2131100882;

    public static int size_1417mm = 2131100883;

    public static int size_1418mm = 2131100884;

    public static int size_1419mm = 2131100885;

    public static int size_141dp = 2131100886;

    public static int size_141mm = 2131100887;

    public static int size_1420mm = 2131100888;

    public static int size_1421mm = 2131100889;

    public static int size_1422mm = 2131100890;

    public static int size_1423mm = 2131100891;

    public static int size_1424mm = 2131100892;

    public static int size_1425mm = 2131100893;

    public static int size_1426mm = 2131100894;

    public static int size_1427mm = 2131100895;

    public static int size_1428mm = 2131100896;

    public static int size_1429mm = 2131100897;

    public static int size_142dp = 2131100898;

    public static int size_142mm = 2131100899;

    public static int size_1430mm = 2131100900;

    public static int size_1431mm = 2131100901;

    public static int size_1432mm = 2131100902;

    public static int size_1433mm = 2131100903;

    public static int size_1434mm = 2131100904;

    public static int size_1435mm = 2131100905;

    public static int size_1436mm = 2131100906;

    public static int size_1437mm = 2131100907;

    public static int size_1438mm = 2131100908;

    public static int size_1439mm = 2131100909;

    public static int size_143dp = 2131100910;

    public static int size_143mm = 2131100911;

    public static int size_1440mm = 2131100912;

    public static int size_1441mm = 2131100913;

    public static int size_1442mm = 2131100914;

    public static int size_1443mm = 2131100915;

    public static int size_1444mm = 2131100916;

    public static int size_1445mm = 2131100917;

    public static int size_1446mm = 2131100918;

    public static int size_1447mm = 2131100919;

    public static int size_1448mm = 2131100920;

    public static int size_1449mm = 2131100921;

    public static int size_144dp = 2131100922;

    public static int size_144mm = 2131100923;

    public static int size_1450mm = 2131100924;

    public static int size_1451mm = 2131100925;

    public static int size_1452mm = 2131100926;

    public static int size_1453mm = 2131100927;

    public static int size_1454mm = 2131100928;

    public static int size_1455mm = 2131100929;

    public static int size_1456mm = 2131100930;

    public static int size_1457mm = 2131100931;

    public static int size_1458mm = 2131100932;

    public static int size_1459mm = 2131100933;

    public static int size_145dp = 2131100934;

    public static int size_145mm = 2131100935;

    public static int size_1460mm = 2131100936;

    public static int size_1461mm = 2131100937;

    public static int size_1462mm = 2131100938;

    public static int size_1463mm = 2131100939;

    public static int size_1464mm = 2131100940;

    public static int size_1465mm = 2131100941;

    public static int size_1466mm = 2131100942;

    public static int size_1467mm = 2131100943;

    public static int size_1468mm = 2131100944;

    public static int size_1469mm = 2131100945;

    public static int size_146dp = 2131100946;

    public static int size_146mm = 2131100947;

    public static int size_1470mm = 2131100948;

    public static int size_1471mm = 2131100949;

    public static int size_1472mm = 2131100950;

    public static int size_1473mm = 2131100951;

    public static int size_1474mm = 2131100952;

    public static int size_1475mm = 2131100953;

    public static int size_1476mm = 2131100954;

    public static int size_1477mm = 2131100955;

    public static int size_1478mm = 2131100956;

    public static int size_1479mm = 2131100957;

    public static int size_147dp = 2131100958;

    public static int size_147mm = 2131100959;

    public static int size_1480mm = 2131100960;

    public static int size_1481mm = 2131100961;

    public static int size_1482mm = 2131100962;

    public static int size_1483mm = 2131100963;

    public static int size_1484mm = 2131100964;

    public static int size_1485mm = 2131100965;

    public static int size_1486mm = 2131100966;

    public static int size_1487mm = 2131100967;

    public static int size_1488mm = 2131100968;

    public static int size_1489mm = 2131100969;

    public static int size_148dp = 2131100970;

    public static int size_148mm = 2131100971;

    public static int size_1490mm = 2131100972;

    public static int size_1491mm = 2131100973;

    public static int size_1492mm = 2131100974;

    public static int size_1493mm = 2131100975;

    public static int size_1494mm = 2131100976;

    public static int size_1495mm = 2131100977;

    public static int size_1496mm = 2131100978;

    public static int size_1497mm = 2131100979;

    public static int size_1498mm = 2131100980;

    public static int size_1499mm = 2131100981;

    public static int size_149dp = 2131100982;

    public static int size_149mm = 2131100983;

    public static int size_14dp = 2131100984;

    public static int size_14mm = 2131100985;

    public static int size_1500mm = 2131100986;

    public static int size_150dp = 2131100987;

    public static int size_150mm = 2131100988;

    public static int size_151dp = 2131100989;

    public static int size_151mm = 2131100990;

    public static int size_152dp = 2131100991;

    public static int size_152mm = 2131100992;

    public static int size_153dp = 2131100993;

    public static int size_153mm = 2131100994;

    public static int size_154dp = 2131100995;

    public static int size_154mm = 2131100996;

    public static int size_155dp = 2131100997;

    public static int size_155mm = 2131100998;

    public static int size_156dp = 2131100999;

    public static int size_156mm = 2131101000;

    public static int size_157dp = 2131101001;

    public static int size_157mm = 2131101002;

    public static int size_158dp = 2131101003;

    public static int size_158mm = 2131101004;

    public static int size_159dp = 2131101005;

    public static int size_159mm = 2131101006;

    public static int size_15dp = 2131101007;

    public static int size_15mm = 2131101008;

    public static int size_160dp = 2131101009;

    public static int size_160mm = 2131101010;

    public static int size_161dp = 2131101011;

    public static int size_161mm = 2131101012;

    public static int size_162dp = 2131101013;

    public static int size_162mm = 2131101014;

    public static int size_163dp = 2131101015;

    public static int size_163mm = 2131101016;

    public static int size_164dp = 2131101017;

    public static int size_164mm = 2131101018;

    public static int size_165dp = 2131101019;

    public static int size_165mm = 2131101020;

    public static int size_166dp = 2131101021;

    public static int size_166mm = 2131101022;

    public static int size_167dp = 2131101023;

    public static int size_167mm = 2131101024;

    public static int size_168dp = 2131101025;

    public static int size_168mm = 2131101026;

    public static int size_169dp = 2131101027;

    public static int size_169mm = 2131101028;

    public static int size_16dp = 2131101029;

    public static int size_16mm = 2131101030;

    public static int size_170dp = 2131101031;

    public static int size_170mm = 2131101032;

    public static int size_171dp = 2131101033;

    public static int size_171mm = 2131101034;

    public static int size_172dp = 2131101035;

    public static int size_172mm = 2131101036;

    public static int size_173dp = 2131101037;

    public static int size_173mm = 2131101038;

    public static int size_174dp = 2131101039;

    public static int size_174mm = 2131101040;

    public static int size_175dp = 2131101041;

    public static int size_175mm = 2131101042;

    public static int size_176dp = 2131101043;

    public static int size_176mm = 2131101044;

    public static int size_177dp = 2131101045;

    public static int size_177mm = 2131101046;

    public static int size_178dp = 2131101047;

    public static int size_178mm = 2131101048;

    public static int size_179dp = 2131101049;

    public static int size_179mm = 2131101050;

    public static int size_17dp = 2131101051;

    public static int size_17mm = 2131101052;

    public static int size_180dp = 2131101053;

    public static int size_180mm = 2131101054;

    public static int size_181dp = 2131101055;

    public static int size_181mm = 2131101056;

    public static int size_182dp = 2131101057;

    public static int size_182mm = 2131101058;

    public static int size_183dp = 2131101059;

    public static int size_183mm = 2131101060;

    public static int size_184dp = 2131101061;

    public static int size_184mm = 2131101062;

    public static int size_185dp = 2131101063;

    public static int size_185mm = 2131101064;

    public static int size_186dp = 2131101065;

    public static int size_186mm = 2131101066;

    public static int size_187dp = 2131101067;

    public static int size_187mm = 2131101068;

    public static int size_188dp = 2131101069;

    public static int size_188mm = 2131101070;

    public static int size_189dp = 2131101071;

    public static int size_189mm = 2131101072;

    public static int size_18dp = 2131101073;

    public static int size_18mm = 2131101074;

    public static int size_190dp = 2131101075;

    public static int size_190mm = 2131101076;

    public static int size_191dp = 2131101077;

    public static int size_191mm = 2131101078;

    public static int size_192dp = 2131101079;

    public static int size_192mm = 2131101080;

    public static int size_193dp = 2131101081;

    public static int size_193mm = 2131101082;

    public static int size_194dp = 2131101083;

    public static int size_194mm = 2131101084;

    public static int size_195dp = 2131101085;

    public static int size_195mm = 2131101086;

    public static int size_196dp = 2131101087;

    public static int size_196mm = 2131101088;

    public static int size_197dp = 2131101089;

    public static int size_197mm = 2131101090;

    public static int size_198dp = 2131101091;

    public static int size_198mm = 2131101092;

    public static int size_199dp = 2131101093;

    public static int size_199mm = 2131101094;

    public static int size_19dp = 2131101095;

    public static int size_19mm = 2131101096;

    public static int size_1dp = 2131101097;

    public static int size_1mm = 2131101098;

    public static int size_200dp = 2131101099;

    public static int size_200mm = 2131101100;

    public static int size_201dp = 2131101101;

    public static int size_201mm = 2131101102;

    public static int size_202dp = 2131101103;

    public static int size_202mm = 2131101104;

    public static int size_203dp = 2131101105;

    public static int size_203mm = 2131101106;

    public static int size_204dp = 2131101107;

    public static int size_204mm = 2131101108;

    public static int size_205dp = 2131101109;

    public static int size_205mm = 2131101110;

    public static int size_206dp = 2131101111;

    public static int size_206mm = 2131101112;

    public static int size_207dp = 2131101113;

    public static int size_207mm = 2131101114;

    public static int size_208dp = 2131101115;

    public static int size_208mm = 2131101116;

    public static int size_209dp = 2131101117;

    public static int size_209mm = 2131101118;

    public static int size_20dp = 2131101119;

    public static int size_20mm = 2131101120;

    public static int size_210dp = 2131101121;

    public static int size_210mm = 2131101122;

    public static int size_211dp = 2131101123;

    public static int size_211mm = 2131101124;

    public static int size_212dp = 2131101125;

    public static int size_212mm = 2131101126;

    public static int size_213dp = 2131101127;

    public static int size_213mm = 2131101128;

    public static int size_214dp = 2131101129;

    public static int size_214mm = 2131101130;

    public static int size_215dp = 2131101131;

    public static int size_215mm = 2131101132;

    public static int size_216dp = 2131101133;

    public static int size_216mm = 2131101134;

    public static int size_217dp = 2131101135;

    public static int size_217mm = 2131101136;

    public static int size_218dp = 2131101137;

    public static int size_218mm = 2131101138;

    public static int size_219dp = 2131101139;

    public static int size_219mm = 2131101140;

    public static int size_21dp = 2131101141;

    public static int size_21mm = 2131101142;

    public static int size_220dp = 2131101143;

    public static int size_220mm = 2131101144;

    public static int size_221dp = 2131101145;

    public static int size_221mm = 2131101146;

    public static int size_222dp = 2131101147;

    public static int size_222mm = 2131101148;

    public static int size_223dp = 2131101149;

    public static int size_223mm = 2131101150;

    public static int size_224dp = 2131101151;

    public static int size_224mm = 2131101152;

    public static int size_225dp = 2131101153;

    public static int size_225mm = 2131101154;

    public static int size_226dp = 2131101155;

    public static int size_226mm = 2131101156;

    public static int size_227dp = 2131101157;

    public static int size_227mm = 2131101158;

    public static int size_228dp = 2131101159;

    public static int size_228mm = 2131101160;

    public static int size_229dp = 2131101161;

    public static int size_229mm = 2131101162;

    public static int size_22dp = 2131101163;

    public static int size_22mm = 2131101164;

    public static int size_230dp = 2131101165;

    public static int size_230mm = 2131101166;

    public static int size_231dp = 2131101167;

    public static int size_231mm = 2131101168;

    public static int size_232dp = 2131101169;

    public static int size_232mm = 2131101170;

    public static int size_233dp = 2131101171;

    public static int size_233mm = 2131101172;

    public static int size_234dp = 2131101173;

    public static int size_234mm = 2131101174;

    public static int size_235dp = 2131101175;

    public static int size_235mm = 2131101176;

    public static int size_236dp = 2131101177;

    public static int size_236mm = 2131101178;

    public static int size_237dp = 2131101179;

    public static int size_237mm = 2131101180;

    public static int size_238dp = 2131101181;

    public static int size_238mm = 2131101182;

    public static int size_239dp = 2131101183;

    public static int size_239mm = 2131101184;

    public static int size_23dp = 2131101185;

    public static int size_23mm = 2131101186;

    public static int size_240dp = 2131101187;

    public static int size_240mm = 2131101188;

    public static int size_241dp = 2131101189;

    public static int size_241mm = 2131101190;

    public static int size_242dp = 2131101191;

    public static int size_242mm = 2131101192;

    public static int size_243dp = 2131101193;

    public static int size_243mm = 2131101194;

    public static int size_244dp = 2131101195;

    public static int size_244mm = 2131101196;

    public static int size_245dp = 2131101197;

    public static int size_245mm = 2131101198;

    public static int size_246dp = 2131101199;

    public static int size_246mm = 2131101200;

    public static int size_247dp = 2131101201;

    public static int size_247mm = 2131101202;

    public static int size_248dp = 2131101203;

    public static int size_248mm = 2131101204;

    public static int size_249dp = 2131101205;

    public static int size_249mm = 2131101206;

    public static int size_24dp = 2131101207;

    public static int size_24mm = 2131101208;

    public static int size_250dp = 2131101209;

    public static int size_250mm = 2131101210;

    public static int size_251dp = 2131101211;

    public static int size_251mm = 2131101212;

    public static int size_252dp = 2131101213;

    public static int size_252mm = 2131101214;

    public static int size_253dp = 2131101215;

    public static int size_253mm = 2131101216;

    public static int size_254dp = 2131101217;

    public static int size_254mm = 2131101218;

    public static int size_255dp = 2131101219;

    public static int size_255mm = 2131101220;

    public static int size_256dp = 2131101221;

    public static int size_256mm = 2131101222;

    public static int size_257dp = 2131101223;

    public static int size_257mm = 2131101224;

    public static int size_258dp = 2131101225;

    public static int size_258mm = 2131101226;

    public static int size_259dp = 2131101227;

    public static int size_259mm = 2131101228;

    public static int size_25dp = 2131101229;

    public static int size_25mm = 2131101230;

    public static int size_260dp = 2131101231;

    public static int size_260mm = 2131101232;

    public static int size_261dp = 2131101233;

    public static int size_261mm = 2131101234;

    public static int size_262dp = 2131101235;

    public static int size_262mm = 2131101236;

    public static int size_263dp = 2131101237;

    public static int size_263mm = 2131101238;

    public static int size_264dp = 2131101239;

    public static int size_264mm = 2131101240;

    public static int size_265dp = 2131101241;

    public static int size_265mm = 2131101242;

    public static int size_266dp = 2131101243;

    public static int size_266mm = 2131101244;

    public static int size_267dp = 2131101245;

    public static int size_267mm = 2131101246;

    public static int size_268dp = 2131101247;

    public static int size_268mm = 2131101248;

    public static int size_269dp = 2131101249;

    public static int size_269mm = 2131101250;

    public static int size_26dp = 2131101251;

    public static int size_26mm = 2131101252;

    public static int size_270dp = 2131101253;

    public static int size_270mm = 2131101254;

    public static int size_271dp = 2131101255;

    public static int size_271mm = 2131101256;

    public static int size_272dp = 2131101257;

    public static int size_272mm = 2131101258;

    public static int size_273dp = 2131101259;

    public static int size_273mm = 2131101260;

    public static int size_274dp = 2131101261;

    public static int size_274mm = 2131101262;

    public static int size_275dp = 2131101263;

    public static int size_275mm = 2131101264;

    public static int size_276dp = 2131101265;

    public static int size_276mm = 2131101266;

    public static int size_277dp = 2131101267;

    public static int size_277mm = 2131101268;

    public static int size_278dp = 2131101269;

    public static int size_278mm = 2131101270;

    public static int size_279dp = 2131101271;

    public static int size_279mm = 2131101272;

    public static int size_27dp = 2131101273;

    public static int size_27mm = 2131101274;

    public static int size_280dp = 2131101275;

    public static int size_280mm = 2131101276;

    public static int size_281dp = 2131101277;

    public static int size_281mm = 2131101278;

    public static int size_282dp = 2131101279;

    public static int size_282mm = 2131101280;

    public static int size_283dp = 2131101281;

    public static int size_283mm = 2131101282;

    public static int size_284dp = 2131101283;

    public static int size_284mm = 2131101284;

    public static int size_285dp = 2131101285;

    public static int size_285mm = 2131101286;

    public static int size_286dp = 2131101287;

    public static int size_286mm = 2131101288;

    public static int size_287dp = 2131101289;

    public static int size_287mm = 2131101290;

    public static int size_288dp = 2131101291;

    public static int size_288mm = 2131101292;

    public static int size_289dp = 2131101293;

    public static int size_289mm = 2131101294;

    public static int size_28dp = 2131101295;

    public static int size_28mm = 2131101296;

    public static int size_290dp = 2131101297;

    public static int size_290mm = 2131101298;

    public static int size_291dp = 2131101299;

    public static int size_291mm = 2131101300;

    public static int size_292dp = 2131101301;

    public static int size_292mm = 2131101302;

    public static int size_293dp = 2131101303;

    public static int size_293mm = 2131101304;

    public static int size_294dp = 2131101305;

    public static int size_294mm = 2131101306;

    public static int size_295dp = 2131101307;

    public static int size_295mm = 2131101308;

    public static int size_296dp = 2131101309;

    public static int size_296mm = 2131101310;

    public static int size_297dp = 2131101311;

    public static int size_297mm = 2131101312;

    public static int size_298dp = 2131101313;

    public static int size_298mm = 2131101314;

    public static int size_299dp = 2131101315;

    public static int size_299mm = 2131101316;

    public static int size_29dp = 2131101317;

    public static int size_29mm = 2131101318;

    public static int size_2dp = 2131101319;

    public static int size_2mm = 2131101320;

    public static int size_300dp = 2131101321;

    public static int size_300mm = 2131101322;

    public static int size_301dp = 2131101323;

    public static int size_301mm = 2131101324;

    public static int size_302dp = 2131101325;

    public static int size_302mm = 2131101326;

    public static int size_303dp = 2131101327;

    public static int size_303mm = 2131101328;

    public static int size_304dp = 2131101329;

    public static int size_304mm = 2131101330;

    public static int size_305dp = 2131101331;

    public static int size_305mm = 2131101332;

    public static int size_306dp = 2131101333;

    public static int size_306mm = 2131101334;

    public static int size_307dp = 2131101335;

    public static int size_307mm = 2131101336;

    public static int size_308dp = 2131101337;

    public static int size_308mm = 2131101338;

    public static int size_309dp = 2131101339;

    public static int size_309mm = 2131101340;

    public static int size_30dp = 2131101341;

    public static int size_30mm = 2131101342;

    public static int size_310dp = 2131101343;

    public static int size_310mm = 2131101344;

    public static int size_311dp = 2131101345;

    public static int size_311mm = 2131101346;

    public static int size_312dp = 2131101347;

    public static int size_312mm = 2131101348;

    public static int size_313dp = 2131101349;

    public static int size_313mm = 2131101350;

    public static int size_314dp = 2131101351;

    public static int size_314mm = 2131101352;

    public static int size_315dp = 2131101353;

    public static int size_315mm = 2131101354;

    public static int size_316dp = 2131101355;

    public static int size_316mm = 2131101356;

    public static int size_317dp = 2131101357;

    public static int size_317mm = 2131101358;

    public static int size_318dp = 2131101359;

    public static int size_318mm = 2131101360;

    public static int size_319dp = 2131101361;

    public static int size_319mm = 2131101362;

    public static int size_31dp = 2131101363;

    public static int size_31mm = 2131101364;

    public static int size_320dp = 2131101365;

    public static int size_320mm = 2131101366;

    public static int size_321dp = 2131101367;

    public static int size_321mm = 2131101368;

    public static int size_322dp = 2131101369;

    public static int size_322mm = 2131101370;

    public static int size_323dp = 2131101371;

    public static int size_323mm = 2131101372;

    public static int size_324dp = 2131101373;

    public static int size_324mm = 2131101374;

    public static int size_325dp = 2131101375;

    public static int size_325mm = 2131101376;

    public static int size_326dp = 2131101377;

    public static int size_326mm = 2131101378;

    public static int size_327dp = 2131101379;

    public static int size_327mm = 2131101380;

    public static int size_328dp = 2131101381;

    public static int size_328mm = 2131101382;

    public static int size_329dp = 2131101383;

    public static int size_329mm = 2131101384;

    public static int size_32dp = 2131101385;

    public static int size_32mm = 2131101386;

    public static int size_330dp = 2131101387;

    public static int size_330mm = 2131101388;

    public static int size_331dp = 2131101389;

    public static int size_331mm = 2131101390;

    public static int size_332dp = 2131101391;

    public static int size_332mm = 2131101392;

    public static int size_333dp = 2131101393;

    public static int size_333mm = 2131101394;

    public static int size_334dp = 2131101395;

    public static int size_334mm = 2131101396;

    public static int size_335dp = 2131101397;

    public static int size_335mm = 2131101398;

    public static int size_336dp = 2131101399;

    public static int size_336mm = 2131101400;

    public static int size_337dp = 2131101401;

    public static int size_337mm = 2131101402;

    public static int size_338dp = 2131101403;

    public static int size_338mm = 2131101404;

    public static int size_339dp = 2131101405;

    public static int size_339mm = 2131101406;

    public static int size_33dp = 2131101407;

    public static int size_33mm = 2131101408;

    public static int size_340dp = 2131101409;

    public static int size_340mm = 2131101410;

    public static int size_341dp = 2131101411;

    public static int size_341mm = 2131101412;

    public static int size_342dp = 2131101413;

    public static int size_342mm = 2131101414;

    public static int size_343dp = 2131101415;

    public static int size_343mm = 2131101416;

    public static int size_344dp = 2131101417;

    public static int size_344mm = 2131101418;

    public static int size_345dp = 2131101419;

    public static int size_345mm = 2131101420;

    public static int size_346dp = 2131101421;

    public static int size_346mm = 2131101422;

    public static int size_347dp = 2131101423;

    public static int size_347mm = 2131101424;

    public static int size_348dp = 2131101425;

    public static int size_348mm = 2131101426;

    public static int size_349dp = 2131101427;

    public static int size_349mm = 2131101428;

    public static int size_34dp = 2131101429;

    public static int size_34mm = 2131101430;

    public static int size_350dp = 2131101431;

    public static int size_350mm = 2131101432;

    public static int size_351dp = 2131101433;

    public static int size_351mm = 2131101434;

    public static int size_352dp = 2131101435;

    public static int size_352mm = 2131101436;

    public static int size_353dp = 2131101437;

    public static int size_353mm = 2131101438;

    public static int size_354dp = 2131101439;

    public static int size_354mm = 2131101440;

    public static int size_355dp = 2131101441;

    public static int size_355mm = 2131101442;

    public static int size_356dp = 2131101443;

    public static int size_356mm = 2131101444;

    public static int size_357dp = 2131101445;

    public static int size_357mm = 2131101446;

    public static int size_358dp = 2131101447;

    public static int size_358mm = 2131101448;

    public static int size_359dp = 2131101449;

    public static int size_359mm = 2131101450;

    public static int size_35dp = 2131101451;

    public static int size_35mm = 2131101452;

    public static int size_360dp = 2131101453;

    public static int size_360mm = 2131101454;

    public static int size_361dp = 2131101455;

    public static int size_361mm = 2131101456;

    public static int size_362dp = 2131101457;

    public static int size_362mm = 2131101458;

    public static int size_363dp = 2131101459;

    public static int size_363mm = 2131101460;

    public static int size_364dp = 2131101461;

    public static int size_364mm = 2131101462;

    public static int size_365dp = 2131101463;

    public static int size_365mm = 2131101464;

    public static int size_366dp = 2131101465;

    public static int size_366mm = 2131101466;

    public static int size_367dp = 2131101467;

    public static int size_367mm = 2131101468;

    public static int size_368dp = 2131101469;

    public static int size_368mm = 2131101470;

    public static int size_369dp = 2131101471;

    public static int size_369mm = 2131101472;

    public static int size_36dp = 2131101473;

    public static int size_36mm = 2131101474;

    public static int size_370dp = 2131101475;

    public static int size_370mm = 2131101476;

    public static int size_371dp = 2131101477;

    public static int size_371mm = 2131101478;

    public static int size_372dp = 2131101479;

    public static int size_372mm = 2131101480;

    public static int size_373dp = 2131101481;

    public static int size_373mm = 2131101482;

    public static int size_374dp = 2131101483;

    public static int size_374mm = 2131101484;

    public static int size_375dp = 2131101485;

    public static int size_375mm = 2131101486;

    public static int size_376mm = 2131101487;

    public static int size_377mm = 2131101488;

    public static int size_378mm = 2131101489;

    public static int size_379mm = 2131101490;

    public static int size_37dp = 2131101491;

    public static int size_37mm = 2131101492;

    public static int size_380mm = 2131101493;

    public static int size_381mm = 2131101494;

    public static int size_382mm = 2131101495;

    public static int size_383mm = 2131101496;

    public static int size_384mm = 2131101497;

    public static int size_385mm = 2131101498;

    public static int size_386mm = 2131101499;

    public static int size_387mm = 2131101500;

    public static int size_388mm = 2131101501;

    public static int size_389mm = 2131101502;

    public static int size_38dp = 2131101503;

    public static int size_38mm = 2131101504;

    public static int size_390mm = 2131101505;

    public static int size_391mm = 2131101506;

    public static int size_392mm = 2131101507;

    public static int size_393mm = 2131101508;

    public static int size_394mm = 2131101509;

    public static int size_395mm = 2131101510;

    public static int size_396mm = 2131101511;

    public static int size_397mm = 2131101512;

    public static int size_398mm = 2131101513;

    public static int size_399mm = 2131101514;

    public static int size_39dp = 2131101515;

    public static int size_39mm = 2131101516;

    public static int size_3dp = 2131101517;

    public static int size_3mm = 2131101518;

    public static int size_400mm = 2131101519;

    public static int size_401mm = 2131101520;

    public static int size_402mm = 2131101521;

    public static int size_403mm = 2131101522;

    public static int size_404mm = 2131101523;

    public static int size_405mm = 2131101524;

    public static int size_406mm = 2131101525;

    public static int size_407mm = 2131101526;

    public static int size_408mm = 2131101527;

    public static int size_409mm = 2131101528;

    public static int size_40dp = 2131101529;

    public static int size_40mm = 2131101530;

    public static int size_410mm = 2131101531;

    public static int size_411mm = 2131101532;

    public static int size_412mm = 2131101533;

    public static int size_413mm = 2131101534;

    public static int size_414mm = 2131101535;

    public static int size_415mm = 2131101536;

    public static int size_416mm = 2131101537;

    public static int size_417mm = 2131101538;

    public static int size_418mm = 2131101539;

    public static int size_419mm = 2131101540;

    public static int size_41dp = 2131101541;

    public static int size_41mm = 2131101542;

    public static int size_420mm = 2131101543;

    public static int size_421mm = 2131101544;

    public static int size_422mm = 2131101545;

    public static int size_423mm = 2131101546;

    public static int size_424mm = 2131101547;

    public static int size_425mm = 2131101548;

    public static int size_426mm = 2131101549;

    public static int size_427mm = 2131101550;

    public static int size_428mm = 2131101551;

    public static int size_429mm = 2131101552;

    public static int size_42dp = 2131101553;

    public static int size_42mm = 2131101554;

    public static int size_430mm = 2131101555;

    public static int size_431mm = 2131101556;

    public static int size_432mm = 2131101557;

    public static int size_433mm = 2131101558;

    public static int size_434mm = 2131101559;

    public static int size_435mm = 2131101560;

    public static int size_436mm = 2131101561;

    public static int size_437mm = 2131101562;

    public static int size_438mm = 2131101563;

    public static int size_439mm = 2131101564;

    public static int size_43dp = 2131101565;

    public static int size_43mm = 2131101566;

    public static int size_440mm = 2131101567;

    public static int size_441mm = 2131101568;

    public static int size_442mm = 2131101569;

    public static int size_443mm = 2131101570;

    public static int size_444mm = 2131101571;

    public static int size_445mm = 2131101572;

    public static int size_446mm = 2131101573;

    public static int size_447mm = 2131101574;

    public static int size_448mm = 2131101575;

    public static int size_449mm = 2131101576;

    public static int size_44dp = 2131101577;

    public static int size_44mm = 2131101578;

    public static int size_450mm = 2131101579;

    public static int size_451mm = 2131101580;

    public static int size_452mm = 2131101581;

    public static int size_453mm = 2131101582;

    public static int size_454mm = 2131101583;

    public static int size_455mm = 2131101584;

    public static int size_456mm = 2131101585;

    public static int size_457mm = 2131101586;

    public static int size_458mm = 2131101587;

    public static int size_459mm = 2131101588;

    public static int size_45dp = 2131101589;

    public static int size_45mm = 2131101590;

    public static int size_460mm = 2131101591;

    public static int size_461mm = 2131101592;

    public static int size_462mm = 2131101593;

    public static int size_463mm = 2131101594;

    public static int size_464mm = 2131101595;

    public static int size_465mm = 2131101596;

    public static int size_466mm = 2131101597;

    public static int size_467mm = 2131101598;

    public static int size_468mm = 2131101599;

    public static int size_469mm = 2131101600;

    public static int size_46dp = 2131101601;

    public static int size_46mm = 2131101602;

    public static int size_470mm = 2131101603;

    public static int size_471mm = 2131101604;

    public static int size_472mm = 2131101605;

    public static int size_473mm = 2131101606;

    public static int size_474mm = 2131101607;

    public static int size_475mm = 2131101608;

    public static int size_476mm = 2131101609;

    public static int size_477mm = 2131101610;

    public static int size_478mm = 2131101611;

    public static int size_479mm = 2131101612;

    public static int size_47dp = 2131101613;

    public static int size_47mm = 2131101614;

    public static int size_480mm = 2131101615;

    public static int size_481mm = 2131101616;

    public static int size_482mm = 2131101617;

    public static int size_483mm = 2131101618;

    public static int size_484mm = 2131101619;

    public static int size_485mm = 2131101620;

    public static int size_486mm = 2131101621;

    public static int size_487mm = 2131101622;

    public static int size_488mm = 2131101623;

    public static int size_489mm = 2131101624;

    public static int size_48dp = 2131101625;

    public static int size_48mm = 2131101626;

    public static int size_490mm = 2131101627;

    public static int size_491mm = 2131101628;

    public static int size_492mm = 2131101629;

    public static int size_493mm = 2131101630;

    public static int size_494mm = 2131101631;

    public static int size_495mm = 2131101632;

    public static int size_496mm = 2131101633;

    public static int size_497mm = 2131101634;

    public static int size_498mm = 2131101635;

    public static int size_499mm = 2131101636;

    public static int size_49dp = 2131101637;

    public static int size_49mm = 2131101638;

    public static int size_4dp = 2131101639;

    public static int size_4mm = 2131101640;

    public static int size_500mm = 2131101641;

    public static int size_501mm = 2131101642;

    public static int size_502mm = 2131101643;

    public static int size_503mm = 2131101644;

    public static int size_504mm = 2131101645;

    public static int size_505mm = 2131101646;

    public static int size_506mm = 2131101647;

    public static int size_507mm = 2131101648;

    public static int size_508mm = 2131101649;

    public static int size_509mm = 2131101650;

    public static int size_50dp = 2131101651;

    public static int size_50mm = 2131101652;

    public static int size_510mm = 2131101653;

    public static int size_511mm = 2131101654;

    public static int size_512mm = 2131101655;

    public static int size_513mm = 2131101656;

    public static int size_514mm = 2131101657;

    public static int size_515mm = 2131101658;

    public static int size_516mm = 2131101659;

    public static int size_517mm = 2131101660;

    public static int size_518mm = 2131101661;

    public static int size_519mm = 2131101662;

    public static int size_51dp = 2131101663;

    public static int size_51mm = 2131101664;

    public static int size_520mm = 2131101665;

    public static int size_521mm = 2131101666;

    public static int size_522mm = 2131101667;

    public static int size_523mm = 2131101668;

    public static int size_524mm = 2131101669;

    public static int size_525mm = 2131101670;

    public static int size_526mm = 2131101671;

    public static int size_527mm = 2131101672;

    public static int size_528mm = 2131101673;

    public static int size_529mm = 2131101674;

    public static int size_52dp = 2131101675;

    public static int size_52mm = 2131101676;

    public static int size_530mm = 2131101677;

    public static int size_531mm = 2131101678;

    public static int size_532mm = 2131101679;

    public static int size_533mm = 2131101680;

    public static int size_534mm = 2131101681;

    public static int size_535mm = 2131101682;

    public static int size_536mm = 2131101683;

    public static int size_537mm = 2131101684;

    public static int size_538mm = 2131101685;

    public static int size_539mm = 2131101686;

    public static int size_53dp = 2131101687;

    public static int size_53mm = 2131101688;

    public static int size_540mm = 2131101689;

    public static int size_541mm = 2131101690;

    public static int size_542mm = 2131101691;

    public static int size_543mm = 2131101692;

    public static int size_544mm = 2131101693;

    public static int size_545mm = 2131101694;

    public static int size_546mm = 2131101695;

    public static int size_547mm = 2131101696;

    public static int size_548mm = 2131101697;

    public static int size_549mm = 2131101698;

    public static int size_54dp = 2131101699;

    public static int size_54mm = 2131101700;

    public static int size_550mm = 2131101701;

    public static int size_551mm = 2131101702;

    public static int size_552mm = 2131101703;

    public static int size_553mm = 2131101704;

    public static int size_554mm = 2131101705;

    public static int size_555mm = 2131101706;

    public static int size_556mm = 2131101707;

    public static int size_557mm = 2131101708;

    public static int size_558mm = 2131101709;

    public static int size_559mm = 2131101710;

    public static int size_55dp = 2131101711;

    public static int size_55mm = 2131101712;

    public static int size_560mm = 2131101713;

    public static int size_561mm = 2131101714;

    public static int size_562mm = 2131101715;

    public static int size_563mm = 2131101716;

    public static int size_564mm = 2131101717;

    public static int size_565mm = 2131101718;

    public static int size_566mm = 2131101719;

    public static int size_567mm = 2131101720;

    public static int size_568mm = 2131101721;

    public static int size_569mm = 2131101722;

    public static int size_56dp = 2131101723;

    public static int size_56mm = 2131101724;

    public static int size_570mm = 2131101725;

    public static int size_571mm = 2131101726;

    public static int size_572mm = 2131101727;

    public static int size_573mm = 2131101728;

    public static int size_574mm = 2131101729;

    public static int size_575mm = 2131101730;

    public static int size_576mm = 2131101731;

    public static int size_577mm = 2131101732;

    public static int size_578mm = 2131101733;

    public static int size_579mm = 2131101734;

    public static int size_57dp = 2131101735;

    public static int size_57mm = 2131101736;

    public static int size_580mm = 2131101737;

    public static int size_581mm = 2131101738;

    public static int size_582mm = 2131101739;

    public static int size_583mm = 2131101740;

    public static int size_584mm = 2131101741;

    public static int size_585mm = 2131101742;

    public static int size_586mm = 2131101743;

    public static int size_587mm = 2131101744;

    public static int size_588mm = 2131101745;

    public static int size_589mm = 2131101746;

    public static int size_58dp = 2131101747;

    public static int size_58mm = 2131101748;

    public static int size_590mm = 2131101749;

    public static int size_591mm = 2131101750;

    public static int size_592mm = 2131101751;

    public static int size_593mm = 2131101752;

    public static int size_594mm = 2131101753;

    public static int size_595mm = 2131101754;

    public static int size_596mm = 2131101755;

    public static int size_597mm = 2131101756;

    public static int size_598mm = 2131101757;

    public static int size_599mm = 2131101758;

    public static int size_59dp = 2131101759;

    public static int size_59mm = 2131101760;

    public static int size_5dp = 2131101761;

    public static int size_5mm = 2131101762;

    public static int size_600mm = 2131101763;

    public static int size_601mm = 2131101764;

    public static int size_602mm = 2131101765;

    public static int size_603mm = 2131101766;

    public static int size_604mm = 2131101767;

    public static int size_605mm = 2131101768;

    public static int size_606mm = 2131101769;

    public static int size_607mm = 2131101770;

    public static int size_608mm = 2131101771;

    public static int size_609mm = 2131101772;

    public static int size_60dp = 2131101773;

    public static int size_60mm = 2131101774;

    public static int size_610mm = 2131101775;

    public static int size_611mm = 2131101776;

    public static int size_612mm = 2131101777;

    public static int size_613mm = 2131101778;

    public static int size_614mm = 2131101779;

    public static int size_615mm = 2131101780;

    public static int size_616mm = 2131101781;

    public static int size_617mm = 2131101782;

    public static int size_618mm = 2131101783;

    public static int size_619mm = 2131101784;

    public static int size_61dp = 2131101785;

    public static int size_61mm = 2131101786;

    public static int size_620mm = 2131101787;

    public static int size_621mm = 2131101788;

    public static int size_622mm = 2131101789;

    public static int size_623mm = 2131101790;

    public static int size_624mm = 2131101791;

    public static int size_625mm = 2131101792;

    public static int size_626mm = 2131101793;

    public static int size_627mm = 2131101794;

    public static int size_628mm = 2131101795;

    public static int size_629mm = 2131101796;

    public static int size_62dp = 2131101797;

    public static int size_62mm = 2131101798;

    public static int size_630mm = 2131101799;

    public static int size_631mm = 2131101800;

    public static int size_632mm = 2131101801;

    public static int size_633mm = 2131101802;

    public static int size_634mm = 2131101803;

    public static int size_635mm = 2131101804;

    public static int size_636mm = 2131101805;

    public static int size_637mm = 2131101806;

    public static int size_638mm = 2131101807;

    public static int size_639mm = 2131101808;

    public static int size_63dp = 2131101809;

    public static int size_63mm = 2131101810;

    public static int size_640mm = 2131101811;

    public static int size_641mm = 2131101812;

    public static int size_642mm = 2131101813;

    public static int size_643mm = 2131101814;

    public static int size_644mm = 2131101815;

    public static int size_645mm = 2131101816;

    public static int size_646mm = 2131101817;

    public static int size_647mm = 2131101818;

    public static int size_648mm = 2131101819;

    public static int size_649mm = 2131101820;

    public static int size_64dp = 2131101821;

    public static int size_64mm = 2131101822;

    public static int size_650mm = 2131101823;

    public static int size_651mm = 2131101824;

    public static int size_652mm = 2131101825;

    public static int size_653mm = 2131101826;

    public static int size_654mm = 2131101827;

    public static int size_655mm = 2131101828;

    public static int size_656mm = 2131101829;

    public static int size_657mm = 2131101830;

    public static int size_658mm = 2131101831;

    public static int size_659mm = 2131101832;

    public static int size_65dp = 2131101833;

    public static int size_65mm = 2131101834;

    public static int size_660mm = 2131101835;

    public static int size_661mm = 2131101836;

    public static int size_662mm = 2131101837;

    public static int size_663mm = 2131101838;

    public static int size_664mm = 2131101839;

    public static int size_665mm = 2131101840;

    public static int size_666mm = 2131101841;

    public static int size_667mm = 2131101842;

    public static int size_668mm = 2131101843;

    public static int size_669mm = 2131101844;

    public static int size_66dp = 2131101845;

    public static int size_66mm = 2131101846;

    public static int size_670mm = 2131101847;

    public static int size_671mm = 2131101848;

    public static int size_672mm = 2131101849;

    public static int size_673mm = 2131101850;

    public static int size_674mm = 2131101851;

    public static int size_675mm = 2131101852;

    public static int size_676mm = 2131101853;

    public static int size_677mm = 2131101854;

    public static int size_678mm = 2131101855;

    public static int size_679mm = 2131101856;

    public static int size_67dp = 2131101857;

    public static int size_67mm = 2131101858;

    public static int size_680mm = 2131101859;

    public static int size_681mm = 2131101860;

    public static int size_682mm = 2131101861;

    public static int size_683mm = 2131101862;

    public static int size_684mm = 2131101863;

    public static int size_685mm = 2131101864;

    public static int size_686mm = 2131101865;

    public static int size_687mm = 2131101866;

    public static int size_688mm = 2131101867;

    public static int size_689mm = 2131101868;

    public static int size_68dp = 2131101869;

    public static int size_68mm = 2131101870;

    public static int size_690mm = 2131101871;

    public static int size_691mm = 2131101872;

    public static int size_692mm = 2131101873;

    public static int size_693mm = 2131101874;

    public static int size_694mm = 2131101875;

    public static int size_695mm = 2131101876;

    public static int size_696mm = 2131101877;

    public static int size_697mm = 2131101878;

    public static int size_698mm = 2131101879;

    public static int size_699mm = 2131101880;

    public static int size_69dp = 2131101881;

    public static int size_69mm = 2131101882;

    public static int size_6dp = 2131101883;

    public static int size_6mm = 2131101884;

    public static int size_700mm = 2131101885;

    public static int size_701mm = 2131101886;

    public static int size_702mm = 2131101887;

    public static int size_703mm = 2131101888;

    public static int size_704mm = 2131101889;

    public static int size_705mm = 2131101890;

    public static int size_706mm = 2131101891;

    public static int size_707mm = 2131101892;

    public static int size_708mm = 2131101893;

    public static int size_709mm = 2131101894;

    public static int size_70dp = 2131101895;

    public static int size_70mm = 2131101896;

    public static int size_710mm = 2131101897;

    public static int size_711mm = 2131101898;

    public static int size_712mm = 2131101899;

    public static int size_713mm = 2131101900;

    public static int size_714mm = 2131101901;

    public static int size_715mm = 2131101902;

    public static int size_716mm = 2131101903;

    public static int size_717mm = 2131101904;

    public static int size_718mm = 2131101905;

    public static int size_719mm = 2131101906;

    public static int size_71dp = 2131101907;

    public static int size_71mm = 2131101908;

    public static int size_720mm = 2131101909;

    public static int size_721mm = 2131101910;

    public static int size_722mm = 2131101911;

    public static int size_723mm = 2131101912;

    public static int size_724mm = 2131101913;

    public static int size_725mm = 2131101914;

    public static int size_726mm = 2131101915;

    public static int size_727mm = 2131101916;

    public static int size_728mm = 2131101917;

    public static int size_729mm = 2131101918;

    public static int size_72dp = 2131101919;

    public static int size_72mm = 2131101920;

    public static int size_730mm = 2131101921;

    public static int size_731mm = 2131101922;

    public static int size_732mm = 2131101923;

    public static int size_733mm = 2131101924;

    public static int size_734mm = 2131101925;

    public static int size_735mm = 2131101926;

    public static int size_736mm = 2131101927;

    public static int size_737mm = 2131101928;

    public static int size_738mm = 2131101929;

    public static int size_739mm = 2131101930;

    public static int size_73dp = 2131101931;

    public static int size_73mm = 2131101932;

    public static int size_740mm = 2131101933;

    public static int size_741mm = 2131101934;

    public static int size_742mm = 2131101935;

    public static int size_743mm = 2131101936;

    public static int size_744mm = 2131101937;

    public static int size_745mm = 2131101938;

    public static int size_746mm = 2131101939;

    public static int size_747mm = 2131101940;

    public static int size_748mm = 2131101941;

    public static int size_749mm = 2131101942;

    public static int size_74dp = 2131101943;

    public static int size_74mm = 2131101944;

    public static int size_750mm = 2131101945;

    public static int size_751mm = 2131101946;

    public static int size_752mm = 2131101947;

    public static int size_753mm = 2131101948;

    public static int size_754mm = 2131101949;

    public static int size_755mm = 2131101950;

    public static int size_756mm = 2131101951;

    public static int size_757mm = 2131101952;

    public static int size_758mm = 2131101953;

    public static int size_759mm = 2131101954;

    public static int size_75dp = 2131101955;

    public static int size_75mm = 2131101956;

    public static int size_760mm = 2131101957;

    public static int size_761mm = 2131101958;

    public static int size_762mm = 2131101959;

    public static int size_763mm = 2131101960;

    public static int size_764mm = 2131101961;

    public static int size_765mm = 2131101962;

    public static int size_766mm = 2131101963;

    public static int size_767mm = 2131101964;

    public static int size_768mm = 2131101965;

    public static int size_769mm = 2131101966;

    public static int size_76dp = 2131101967;

    public static int size_76mm = 2131101968;

    public static int size_770mm = 2131101969;

    public static int size_771mm = 2131101970;

    public static int size_772mm = 2131101971;

    public static int size_773mm = 2131101972;

    public static int size_774mm = 2131101973;

    public static int size_775mm = 2131101974;

    public static int size_776mm = 2131101975;

    public static int size_777mm = 2131101976;

    public static int size_778mm = 2131101977;

    public static int size_779mm = 2131101978;

    public static int size_77dp = 2131101979;

    public static int size_77mm = 2131101980;

    public static int size_780mm = 2131101981;

    public static int size_781mm = 2131101982;

    public static int size_782mm = 2131101983;

    public static int size_783mm = 2131101984;

    public static int size_784mm = 2131101985;

    public static int size_785mm = 2131101986;

    public static int size_786mm = 2131101987;

    public static int size_787mm = 2131101988;

    public static int size_788mm = 2131101989;

    public static int size_789mm = 2131101990;

    public static int size_78dp = 2131101991;

    public static int size_78mm = 2131101992;

    public static int size_790mm = 2131101993;

    public static int size_791mm = 2131101994;

    public static int size_792mm = 2131101995;

    public static int size_793mm = 2131101996;

    public static int size_794mm = 2131101997;

    public static int size_795mm = 2131101998;

    public static int size_796mm = 2131101999;

    public static int size_797mm = 2131102000;

    public static int size_798mm = 2131102001;

    public static int size_799mm = 2131102002;

    public static int size_79dp = 2131102003;

    public static int size_79mm = 2131102004;

    public static int size_7dp = 2131102005;

    public static int size_7mm = 2131102006;

    public static int size_800mm = 2131102007;

    public static int size_801mm = 2131102008;

    public static int size_802mm = 2131102009;

    public static int size_803mm = 2131102010;

    public static int size_804mm = 2131102011;

    public static int size_805mm = 2131102012;

    public static int size_806mm = 2131102013;

    public static int size_807mm = 2131102014;

    public static int size_808mm = 2131102015;

    public static int size_809mm = 2131102016;

    public static int size_80dp = 2131102017;

    public static int size_80mm = 2131102018;

    public static int size_810mm = 2131102019;

    public static int size_811mm = 2131102020;

    public static int size_812mm = 2131102021;

    public static int size_813mm = 2131102022;

    public static int size_814mm = 2131102023;

    public static int size_815mm = 2131102024;

    public static int size_816mm = 2131102025;

    public static int size_817mm = 2131102026;

    public static int size_818mm = 2131102027;

    public static int size_819mm = 2131102028;

    public static int size_81dp = 2131102029;

    public static int size_81mm = 2131102030;

    public static int size_820mm = 2131102031;

    public static int size_821mm = 2131102032;

    public static int size_822mm = 2131102033;

    public static int size_823mm = 2131102034;

    public static int size_824mm = 2131102035;

    public static int size_825mm = 2131102036;

    public static int size_826mm = 2131102037;

    public static int size_827mm = 2131102038;

    public static int size_828mm = 2131102039;

    public static int size_829mm = 2131102040;

    public static int size_82dp = 2131102041;

    public static int size_82mm = 2131102042;

    public static int size_830mm = 2131102043;

    public static int size_831mm = 2131102044;

    public static int size_832mm = 2131102045;

    public static int size_833mm = 2131102046;

    public static int size_834mm = 2131102047;

    public static int size_835mm = 2131102048;

    public static int size_836mm = 2131102049;

    public static int size_837mm = 2131102050;

    public static int size_838mm = 2131102051;

    public static int size_839mm = 2131102052;

    public static int size_83dp = 2131102053;

    public static int size_83mm = 2131102054;

    public static int size_840mm = 2131102055;

    public static int size_841mm = 2131102056;

    public static int size_842mm = 2131102057;

    public static int size_843mm = 2131102058;

    public static int size_844mm = 2131102059;

    public static int size_845mm = 2131102060;

    public static int size_846mm = 2131102061;

    public static int size_847mm = 2131102062;

    public static int size_848mm = 2131102063;

    public static int size_849mm = 2131102064;

    public static int size_84dp = 2131102065;

    public static int size_84mm = 2131102066;

    public static int size_850mm = 2131102067;

    public static int size_851mm = 2131102068;

    public static int size_852mm = 2131102069;

    public static int size_853mm = 2131102070;

    public static int size_854mm = 2131102071;

    public static int size_855mm = 2131102072;

    public static int size_856mm = 2131102073;

    public static int size_857mm = 2131102074;

    public static int size_858mm = 2131102075;

    public static int size_859mm = 2131102076;

    public static int size_85dp = 2131102077;

    public static int size_85mm = 2131102078;

    public static int size_860mm = 2131102079;

    public static int size_861mm = 2131102080;

    public static int size_862mm = 2131102081;

    public static int size_863mm = 2131102082;

    public static int size_864mm = 2131102083;

    public static int size_865mm = 2131102084;

    public static int size_866mm = 2131102085;

    public static int size_867mm = 2131102086;

    public static int size_868mm = 2131102087;

    public static int size_869mm = 2131102088;

    public static int size_86dp = 2131102089;

    public static int size_86mm = 2131102090;

    public static int size_870mm = 2131102091;

    public static int size_871mm = 2131102092;

    public static int size_872mm = 2131102093;

    public static int size_873mm = 2131102094;

    public static int size_874mm = 2131102095;

    public static int size_875mm = 2131102096;

    public static int size_876mm = 2131102097;

    public static int size_877mm = 2131102098;

    public static int size_878mm = 2131102099;

    public static int size_879mm = 2131102100;

    public static int size_87dp = 2131102101;

    public static int size_87mm = 2131102102;

    public static int size_880mm = 2131102103;

    public static int size_881mm = 2131102104;

    public static int size_882mm = 2131102105;

    public static int size_883mm = 2131102106;

    public static int size_884mm = 2131102107;

    public static int size_885mm = 2131102108;

    public static int size_886mm = 2131102109;

    public static int size_887mm = 2131102110;

    public static int size_888mm = 2131102111;

    public static int size_889mm = 2131102112;

    public static int size_88dp = 2131102113;

    public static int size_88mm = 2131102114;

    public static int size_890mm = 2131102115;

    public static int size_891mm = 2131102116;

    public static int size_892mm = 2131102117;

    public static int size_893mm = 2131102118;

    public static int size_894mm = 2131102119;

    public static int size_895mm = 2131102120;

    public static int size_896mm = 2131102121;

    public static int size_897mm = 2131102122;

    public static int size_898mm = 2131102123;

    public static int size_899mm = 2131102124;

    public static int size_89dp = 2131102125;

    public static int size_89mm = 2131102126;

    public static int size_8dp = 2131102127;

    public static int size_8mm = 2131102128;

    public static int size_900mm = 2131102129;

    public static int size_901mm = 2131102130;

    public static int size_902mm = 2131102131;

    public static int size_903mm = 2131102132;

    public static int size_904mm = 2131102133;

    public static int size_905mm = 2131102134;

    public static int size_906mm = 2131102135;

    public static int size_907mm = 2131102136;

    public static int size_908mm = 2131102137;

    public static int size_909mm = 2131102138;

    public static int size_90dp = 2131102139;

    public static int size_90mm = 2131102140;

    public static int size_910mm = 2131102141;

    public static int size_911mm = 2131102142;

    public static int size_912mm = 2131102143;

    public static int size_913mm = 2131102144;

    public static int size_914mm = 2131102145;

    public static int size_915mm = 2131102146;

    public static int size_916mm = 2131102147;

    public static int size_917mm = 2131102148;

    public static int size_918mm = 2131102149;

    public static int size_919mm = 2131102150;

    public static int size_91dp = 2131102151;

    public static int size_91mm = 2131102152;

    public static int size_920mm = 2131102153;

    public static int size_921mm = 2131102154;

    public static int size_922mm = 2131102155;

    public static int size_923mm = 2131102156;

    public static int size_924mm = 2131102157;

    public static int size_925mm = 2131102158;

    public static int size_926mm = 2131102159;

    public static int size_927mm = 2131102160;

    public static int size_928mm = 2131102161;

    public static int size_929mm = 2131102162;

    public static int size_92dp = 2131102163;

    public static int size_92mm = 2131102164;

    public static int size_930mm = 2131102165;

    public static int size_931mm = 2131102166;

    public static int size_932mm = 2131102167;

    public static int size_933mm = 2131102168;

    public static int size_934mm = 2131102169;

    public static int size_935mm = 2131102170;

    public static int size_936mm = 2131102171;

    public static int size_937mm = 2131102172;

    public static int size_938mm = 2131102173;

    public static int size_939mm = 2131102174;

    public static int size_93dp = 2131102175;

    public static int size_93mm = 2131102176;

    public static int size_940mm = 2131102177;

    public static int size_941mm = 2131102178;

    public static int size_942mm = 2131102179;

    public static int size_943mm = 2131102180;

    public static int size_944mm = 2131102181;

    public static int size_945mm = 2131102182;

    public static int size_946mm = 2131102183;

    public static int size_947mm = 2131102184;

    public static int size_948mm = 2131102185;

    public static int size_949mm = 2131102186;

    public static int size_94dp = 2131102187;

    public static int size_94mm = 2131102188;

    public static int size_950mm = 2131102189;

    public static int size_951mm = 2131102190;

    public static int size_952mm = 2131102191;

    public static int size_953mm = 2131102192;

    public static int size_954mm = 2131102193;

    public static int size_955mm = 2131102194;

    public static int size_956mm = 2131102195;

    public static int size_957mm = 2131102196;

    public static int size_958mm = 2131102197;

    public static int size_959mm = 2131102198;

    public static int size_95dp = 2131102199;

    public static int size_95mm = 2131102200;

    public static int size_960mm = 2131102201;

    public static int size_961mm = 2131102202;

    public static int size_962mm = 2131102203;

    public static int size_963mm = 2131102204;

    public static int size_964mm = 2131102205;

    public static int size_965mm = 2131102206;

    public static int size_966mm = 2131102207;

    public static int size_967mm = 2131102208;

    public static int size_968mm = 2131102209;

    public static int size_969mm = 2131102210;

    public static int size_96dp = 2131102211;

    public static int size_96mm = 2131102212;

    public static int size_970mm = 2131102213;

    public static int size_971mm = 2131102214;

    public static int size_972mm = 2131102215;

    public static int size_973mm = 2131102216;

    public static int size_974mm = 2131102217;

    public static int size_975mm = 2131102218;

    public static int size_976mm = 2131102219;

    public static int size_977mm = 2131102220;

    public static int size_978mm = 2131102221;

    public static int size_979mm = 2131102222;

    public static int size_97dp = 2131102223;

    public static int size_97mm = 2131102224;

    public static int size_980mm = 2131102225;

    public static int size_981mm = 2131102226;

    public static int size_982mm = 2131102227;

    public static int size_983mm = 2131102228;

    public static int size_984mm = 2131102229;

    public static int size_985mm = 2131102230;

    public static int size_986mm = 2131102231;

    public static int size_987mm = 2131102232;

    public static int size_988mm = 2131102233;

    public static int size_989mm = 2131102234;

    public static int size_98dp = 2131102235;

    public static int size_98mm = 2131102236;

    public static int size_990mm = 2131102237;

    public static int size_991mm = 2131102238;

    public static int size_992mm = 2131102239;

    public static int size_993mm = 2131102240;

    public static int size_994mm = 2131102241;

    public static int size_995mm = 2131102242;

    public static int size_996mm = 2131102243;

    public static int size_997mm = 2131102244;

    public static int size_998mm = 2131102245;

    public static int size_999mm = 2131102246;

    public static int size_99dp = 2131102247;

    public static int size_99mm = 2131102248;

    public static int size_9dp = 2131102249;

    public static int size_9mm = 2131102250;

    public static int size_f5dp = 2131102251;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_292_10_top = 2131165305;

    public static int bg_rect_e8f0fe = 2131165333;

    public static int bg_rect_f2f2f2 = 2131165340;

    public static int bg_rect_fff_3 = 2131165341;

    public static int bg_rect_fff_8 = 2131165342;

    public static int dialog_bg_white = 2131165386;

    private drawable() {}
  }

  public static final class id {
    public static int din = 2131230899;

    public static int hide = 2131230976;

    public static int like_faile = 2131231095;

    public static int line = 2131231096;

    public static int marquee = 2131231163;

    public static int none = 2131231242;

    public static int normal = 2131231243;

    public static int rectangle = 2131231284;

    public static int translate_center = 2131231489;

    private id() {}
  }

  public static final class mipmap {
    public static int back_fff = 2131623936;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131820573;

    public static int network_not_good = 2131820697;

    public static int s_automatic_login = 2131820743;

    public static int s_buy_tx = 2131820755;

    public static int s_downloading = 2131820810;

    public static int s_enter_your_login_account = 2131820826;

    public static int s_enter_your_login_password = 2131820827;

    public static int s_forget_password = 2131820835;

    public static int s_loading = 2131820862;

    public static int s_login = 2131820864;

    public static int s_lot_tx = 2131820867;

    public static int s_mnfwq = 2131820886;

    public static int s_mnzh = 2131820887;

    public static int s_network_error = 2131820895;

    public static int s_open_tx = 2131820909;

    public static int s_request_timeout = 2131820956;

    public static int s_select_account_type = 2131820964;

    public static int s_sell_tx = 2131820970;

    public static int s_server = 2131820971;

    public static int s_spfwq = 2131820981;

    public static int s_spzh = 2131820984;

    public static int s_to_register = 2131821021;

    public static int s_version_updating = 2131821048;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131886093;

    public static int BaseDialogTheme = 2131886367;

    public static int FullHeightDialog = 2131886372;

    public static int FullScreenDialog = 2131886373;

    public static int OLineStyle = 2131886394;

    public static int SplashAppTheme = 2131886480;

    public static int VLineStyle = 2131886819;

    public static int bottom_menu_animation = 2131887193;

    public static int popAnim = 2131887197;

    private style() {}
  }

  public static final class styleable {
    public static int BaseBar_autoTip = 0;

    public static int BaseBar_endSrc = 1;

    public static int BaseBar_endTitle = 2;

    public static int BaseBar_endTitleColor = 3;

    public static int BaseBar_showStatusBar = 4;

    public static int BaseBar_startSrc = 5;

    public static int BaseBar_startTitle = 6;

    public static int BaseBar_startTitleColor = 7;

    public static int BaseBar_title = 8;

    public static int BaseBar_titleColor = 9;

    public static int[] BaseBar = {
      2130903122, 2130903434, 2130903435, 2130903436, 2130904006, 2130904112, 2130904113, 2130904114,
      2130904260, 2130904263
    };

    public static int FakeBoldTextView_textBoldWidth = 0;

    public static int[] FakeBoldTextView = {
      2130904221
    };

    public static int OtpViewTheme_otpViewStyle = 0;

    public static int[] OtpViewTheme = {
      2130903887
    };

    public static int OtpView_android_cursorVisible = 0;

    public static int OtpView_android_textAllCaps = 1;

    public static int OtpView_OtpCursorColor = 2;

    public static int OtpView_OtpCursorWidth = 3;

    public static int OtpView_OtpHideLineWhenFilled = 4;

    public static int OtpView_OtpItemBackground = 5;

    public static int OtpView_OtpItemCount = 6;

    public static int OtpView_OtpItemHeight = 7;

    public static int OtpView_OtpItemRadius = 8;

    public static int OtpView_OtpItemSpacing = 9;

    public static int OtpView_OtpItemWidth = 10;

    public static int OtpView_OtpLineColor = 11;

    public static int OtpView_OtpLineWidth = 12;

    public static int OtpView_OtpMaskingChar = 13;

    public static int OtpView_OtpRtlTextDirection = 14;

    public static int OtpView_OtpState_filled = 15;

    public static int OtpView_OtpViewType = 16;

    public static int[] OtpView = {
      16843090, 16843660, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045,
      2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053,
      2130903054
    };

    public static int SkinTextView_font_type = 0;

    public static int SkinTextView_isSelect = 1;

    public static int SkinTextView_normalBackground = 2;

    public static int SkinTextView_normalTextColor = 3;

    public static int SkinTextView_selectBackground = 4;

    public static int SkinTextView_selectTextColor = 5;

    public static int[] SkinTextView = {
      2130903533, 2130903590, 2130903876, 2130903877, 2130903981, 2130903982
    };

    public static int SkinWheelView_centerColor = 0;

    public static int SkinWheelView_dividerColor = 1;

    public static int SkinWheelView_outColor = 2;

    public static int[] SkinWheelView = {
      2130903204, 2130903389, 2130903888
    };

    public static int SmartLoadingView_background_cannotClick = 0;

    public static int SmartLoadingView_background_error = 1;

    public static int SmartLoadingView_background_normal = 2;

    public static int SmartLoadingView_click_mode = 3;

    public static int SmartLoadingView_cornerRaius = 4;

    public static int SmartLoadingView_errorMsg = 5;

    public static int SmartLoadingView_smart_clickable = 6;

    public static int SmartLoadingView_speed = 7;

    public static int SmartLoadingView_textScrollMode = 8;

    public static int[] SmartLoadingView = {
      2130903135, 2130903136, 2130903137, 2130903245, 2130903344, 2130903448, 2130904032, 2130904037,
      2130904234
    };

    public static int StatusView_autoSkin = 0;

    public static int StatusView_isLand = 1;

    public static int[] StatusView = {
      2130903121, 2130903585
    };

    public static int SwitchButton_kswAnimationDuration = 0;

    public static int SwitchButton_kswBackColor = 1;

    public static int SwitchButton_kswBackDrawable = 2;

    public static int SwitchButton_kswBackRadius = 3;

    public static int SwitchButton_kswFadeBack = 4;

    public static int SwitchButton_kswTextAdjust = 5;

    public static int SwitchButton_kswTextExtra = 6;

    public static int SwitchButton_kswTextOff = 7;

    public static int SwitchButton_kswTextOn = 8;

    public static int SwitchButton_kswTextThumbInset = 9;

    public static int SwitchButton_kswThumbColor = 10;

    public static int SwitchButton_kswThumbDrawable = 11;

    public static int SwitchButton_kswThumbHeight = 12;

    public static int SwitchButton_kswThumbMargin = 13;

    public static int SwitchButton_kswThumbMarginBottom = 14;

    public static int SwitchButton_kswThumbMarginLeft = 15;

    public static int SwitchButton_kswThumbMarginRight = 16;

    public static int SwitchButton_kswThumbMarginTop = 17;

    public static int SwitchButton_kswThumbRadius = 18;

    public static int SwitchButton_kswThumbRangeRatio = 19;

    public static int SwitchButton_kswThumbWidth = 20;

    public static int SwitchButton_kswTintColor = 21;

    public static int SwitchButton_sb_background = 22;

    public static int SwitchButton_sb_border_width = 23;

    public static int SwitchButton_sb_button_color = 24;

    public static int SwitchButton_sb_checked = 25;

    public static int SwitchButton_sb_checked_color = 26;

    public static int SwitchButton_sb_checkline_color = 27;

    public static int SwitchButton_sb_checkline_width = 28;

    public static int SwitchButton_sb_effect_duration = 29;

    public static int SwitchButton_sb_enable_effect = 30;

    public static int SwitchButton_sb_shadow_color = 31;

    public static int SwitchButton_sb_shadow_effect = 32;

    public static int SwitchButton_sb_shadow_offset = 33;

    public static int SwitchButton_sb_shadow_radius = 34;

    public static int SwitchButton_sb_show_indicator = 35;

    public static int SwitchButton_sb_uncheck_color = 36;

    public static int SwitchButton_sb_uncheckcircle_color = 37;

    public static int SwitchButton_sb_uncheckcircle_radius = 38;

    public static int SwitchButton_sb_uncheckcircle_width = 39;

    public static int[] SwitchButton = {
      2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630,
      2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638,
      2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903955, 2130903956,
      2130903957, 2130903958, 2130903959, 2130903960, 2130903961, 2130903962, 2130903963, 2130903964,
      2130903965, 2130903966, 2130903967, 2130903968, 2130903969, 2130903970, 2130903971, 2130903972
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    public static int network_security_config = 2132017157;

    private xml() {}
  }
}
