package com.torderix.divyaratna;

public final class R {

    public static final class attr {
        public static final int alignmentMode = 2130771972;
        public static final int angleOffset = 2130771983;
        public static final int angleRange = 2130771984;
        public static final int columnCount = 2130771970;
        public static final int columnOrderPreserved = 2130771974;
        public static final int dividerWidth = 2130771986;
        public static final int innerCircle = 2130771982;
        public static final int innerRadius = 2130771980;
        public static final int layoutMode = 2130771985;
        public static final int layout_column = 2130771977;
        public static final int layout_columnSpan = 2130771978;
        public static final int layout_gravity = 2130771979;
        public static final int layout_row = 2130771975;
        public static final int layout_rowSpan = 2130771976;
        public static final int orientation = 2130771968;
        public static final int rowCount = 2130771969;
        public static final int rowOrderPreserved = 2130771973;
        public static final int sliceDivider = 2130771981;
        public static final int useDefaultMargins = 2130771971;
    }

    public static final class dimen {
        public static final int default_gap = 2131099648;
    }

    public static final class drawable {
        public static final int aboutus = 2130837504;
        public static final int back = 2130837505;
        public static final int bagroundimage = 2130837506;
        public static final int blue = 2130837507;
        public static final int bluebg = 2130837508;
        public static final int bluesapphire = 2130837509;
        public static final int btn_selector = 2130837510;
        public static final int butt = 2130837511;
        public static final int catbg = 2130837512;
        public static final int catseye = 2130837513;
        public static final int checked = 2130837514;
        public static final int colorone = 2130837515;
        public static final int coral = 2130837516;
        public static final int custom_checkbox_design = 2130837517;
        public static final int customborder = 2130837518;
        public static final int diamond = 2130837519;
        public static final int diamondbg = 2130837520;
        public static final int emerald = 2130837521;
        public static final int emraldbg = 2130837522;
        public static final int filter = 2130837523;
        public static final int gomedbg = 2130837524;
        public static final int hissonite = 2130837525;
        public static final int ic_launcher = 2130837526;
        public static final int icon = 2130837527;
        public static final int imagebag = 2130837528;
        public static final int imageblue = 2130837529;
        public static final int listbaground = 2130837530;
        public static final int login = 2130837531;
        public static final int loginbackground = 2130837532;
        public static final int loginbutton = 2130837533;
        public static final int loginimagebg = 2130837534;
        public static final int mapicon = 2130837535;
        public static final int mapicontwo = 2130837536;
        public static final int menuback = 2130837537;
        public static final int menubaground = 2130837538;
        public static final int no_photo = 2130837539;
        public static final int or = 2130837540;
        public static final int password = 2130837541;
        public static final int pearl = 2130837542;
        public static final int pearlbg = 2130837543;
        public static final int rectangle = 2130837544;
        public static final int rectangle_selected = 2130837545;
        public static final int redcoralbg = 2130837546;
        public static final int retailer_baground = 2130837547;
        public static final int ruby = 2130837548;
        public static final int rubybg = 2130837549;
        public static final int shoppingcart = 2130837550;
        public static final int takeatour = 2130837551;
        public static final int temp_img = 2130837552;
        public static final int trash_can = 2130837553;
        public static final int unchecked = 2130837554;
        public static final int userid = 2130837555;
        public static final int webbaground = 2130837556;
        public static final int yellowbg = 2130837557;
        public static final int yellowsapphire = 2130837558;
    }

    public static final class id {
        public static final int Button01 = 2131034157;
        public static final int Diamon_Id_Text = 2131034148;
        public static final int Diamond_Price_Text = 2131034151;
        public static final int Diamond_caret_text = 2131034147;
        public static final int Diamond_size_Text = 2131034149;
        public static final int Login = 2131034196;
        public static final int about_us = 2131034197;
        public static final int alignBounds = 2131034114;
        public static final int alignMargins = 2131034115;
        public static final int bluesapphire = 2131034172;
        public static final int bottom = 2131034117;
        public static final int business_name = 2131034176;
        public static final int button1 = 2131034134;
        public static final int button2 = 2131034133;
        public static final int button3 = 2131034135;
        public static final int caret = 2131034161;
        public static final int catseye = 2131034165;
        public static final int center = 2131034124;
        public static final int center_horizontal = 2131034122;
        public static final int center_vertical = 2131034120;
        public static final int checkBox1 = 2131034142;
        public static final int clip_horizontal = 2131034127;
        public static final int clip_vertical = 2131034126;
        public static final int coral = 2131034166;
        public static final int country = 2131034189;
        public static final int countrylabel = 2131034188;
        public static final int delivery_address = 2131034178;
        public static final int dimond = 2131034167;
        public static final int email_address = 2131034182;
        public static final int emerald = 2131034168;
        public static final int emptyTv = 2131034145;
        public static final int end = 2131034129;
        public static final int fill = 2131034125;
        public static final int fill_horizontal = 2131034123;
        public static final int fill_vertical = 2131034121;
        public static final int flag = 2131034141;
        public static final int gridView1 = 2131034146;
        public static final int hissonite = 2131034169;
        public static final int horizontal = 2131034112;
        public static final int imageButton1 = 2131034153;
        public static final int imageView1 = 2131034183;
        public static final int item_code = 2131034160;
        public static final int landline_number = 2131034180;
        public static final int latitude = 2131034185;
        public static final int layout = 2131034192;
        public static final int left = 2131034118;
        public static final int listview = 2131034154;
        public static final int listview_background_shape = 2131034195;
        public static final int longitude = 2131034184;
        public static final int map = 2131034164;
        public static final int mobile_no = 2131034177;
        public static final int normal = 2131034130;
        public static final int password = 2131034156;
        public static final int pearl = 2131034170;
        public static final int pie = 2131034131;
        public static final int population = 2131034191;
        public static final int populationlabel = 2131034190;
        public static final int price = 2131034144;
        public static final int rank = 2131034187;
        public static final int ranklabel = 2131034186;
        public static final int refresh = 2131034136;
        public static final int retails_name = 2131034175;
        public static final int right = 2131034119;
        public static final int ruby = 2131034171;
        public static final int size = 2131034162;
        public static final int spinner1 = 2131034138;
        public static final int spinner2 = 2131034140;
        public static final int spinner3 = 2131034174;
        public static final int start = 2131034128;
        public static final int textAreaScroller = 2131034193;
        public static final int textView1 = 2131034137;
        public static final int textView2 = 2131034139;
        public static final int textView3 = 2131034150;
        public static final int textView4 = 2131034152;
        public static final int textView5 = 2131034179;
        public static final int textView6 = 2131034181;
        public static final int top = 2131034116;
        public static final int tv1 = 2131034158;
        public static final int tv2 = 2131034159;
        public static final int username = 2131034155;
        public static final int vertical = 2131034113;
        public static final int viewer = 2131034163;
        public static final int webView1 = 2131034194;
        public static final int webaboutus = 2131034132;
        public static final int weight = 2131034143;
        public static final int yellowsapphire = 2131034173;
    }

    public static final class layout {
        public static final int aboutus = 2130903040;
        public static final int action_bar_cart = 2130903041;
        public static final int action_bar_icon = 2130903042;
        public static final int back_button = 2130903043;
        public static final int custom_spinner_item = 2130903044;
        public static final int dialog_spiner = 2130903045;
        public static final int grid_items = 2130903046;
        public static final int gridview_layout = 2130903047;
        public static final int list_cart = 2130903048;
        public static final int listview_item = 2130903049;
        public static final int listview_main = 2130903050;
        public static final int login_user_xml = 2130903051;
        public static final int main = 2130903052;
        public static final int map_activity_main = 2130903053;
        public static final int marathi_english = 2130903054;
        public static final int marathi_menu_taketour = 2130903055;
        public static final int menu_activity = 2130903056;
        public static final int menu_activity_taketour = 2130903057;
        public static final int retailer_filter = 2130903058;
        public static final int retailer_items = 2130903059;
        public static final int retailers_address = 2130903060;
        public static final int retailers_list_items = 2130903061;
        public static final int singleitemview = 2130903062;
        public static final int web_view_for_stone = 2130903063;
    }

    public static final class menu {
        public static final int activity_main = 2131296256;
    }

    public static final class raw {
        public static final int aboutus = 2130968576;
        public static final int blue_saphire = 2130968577;
        public static final int cats_eye = 2130968578;
        public static final int diamond = 2130968579;
        public static final int emerald = 2130968580;
        public static final int hessonite = 2130968581;
        public static final int mblue_saphire = 2130968582;
        public static final int mcatseye = 2130968583;
        public static final int mdiamond = 2130968584;
        public static final int memrald = 2130968585;
        public static final int mhessonite = 2130968586;
        public static final int mpearls = 2130968587;
        public static final int mredcoral = 2130968588;
        public static final int mruby = 2130968589;
        public static final int myellowsaphier = 2130968590;
        public static final int pearl = 2130968591;
        public static final int redcorl = 2130968592;
        public static final int ruby = 2130968593;
        public static final int yellow_saphier = 2130968594;
    }

    public static final class string {
        public static final int app_name = 2131165184;
        public static final int countrylabel = 2131165188;
        public static final int hello_world = 2131165185;
        public static final int menu_settings = 2131165186;
        public static final int populationlabel = 2131165189;
        public static final int ranklabel = 2131165187;
    }

    public static final class style {
        public static final int AppTheme = 2131230720;
    }

    public static final class styleable {
        public static final int[] CircleLayout = {R.attr.innerRadius, R.attr.sliceDivider, R.attr.innerCircle, R.attr.angleOffset, R.attr.angleRange, R.attr.layoutMode, R.attr.dividerWidth};
        public static final int CircleLayout_angleOffset = 3;
        public static final int CircleLayout_angleRange = 4;
        public static final int CircleLayout_dividerWidth = 6;
        public static final int CircleLayout_innerCircle = 2;
        public static final int CircleLayout_innerRadius = 0;
        public static final int CircleLayout_layoutMode = 5;
        public static final int CircleLayout_sliceDivider = 1;
        public static final int[] GridLayout = {R.attr.orientation, R.attr.rowCount, R.attr.columnCount, R.attr.useDefaultMargins, R.attr.alignmentMode, R.attr.rowOrderPreserved, R.attr.columnOrderPreserved};
        public static final int[] GridLayout_Layout = {android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop, android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom, R.attr.layout_row, R.attr.layout_rowSpan, R.attr.layout_column, R.attr.layout_columnSpan, R.attr.layout_gravity};
        public static final int GridLayout_Layout_android_layout_height = 1;
        public static final int GridLayout_Layout_android_layout_margin = 2;
        public static final int GridLayout_Layout_android_layout_marginBottom = 6;
        public static final int GridLayout_Layout_android_layout_marginLeft = 3;
        public static final int GridLayout_Layout_android_layout_marginRight = 5;
        public static final int GridLayout_Layout_android_layout_marginTop = 4;
        public static final int GridLayout_Layout_android_layout_width = 0;
        public static final int GridLayout_Layout_layout_column = 9;
        public static final int GridLayout_Layout_layout_columnSpan = 10;
        public static final int GridLayout_Layout_layout_gravity = 11;
        public static final int GridLayout_Layout_layout_row = 7;
        public static final int GridLayout_Layout_layout_rowSpan = 8;
        public static final int GridLayout_alignmentMode = 4;
        public static final int GridLayout_columnCount = 2;
        public static final int GridLayout_columnOrderPreserved = 6;
        public static final int GridLayout_orientation = 0;
        public static final int GridLayout_rowCount = 1;
        public static final int GridLayout_rowOrderPreserved = 5;
        public static final int GridLayout_useDefaultMargins = 3;
    }
}
