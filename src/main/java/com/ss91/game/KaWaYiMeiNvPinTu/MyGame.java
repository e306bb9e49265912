/*
 * Runs a sliding-picture puzzle plus its menu, difficulty, help, about and exit screens, with each
 * handler switching on select_main. Presses move between screens. Starting play points as at the
 * 3x3, 4x4 or 5x5 board in start_boards, mixes it with random legal slides of the blank tile 0 and
 * picks one of the loaded pictures. Each press on a tile next to the blank slides it into the gap
 * and counts the move in JiShu. as is then compared with solved_boards to set the win flag that
 * paint shows. Cells are indexed as[column][row], and each value names the slice of the picture
 * drawn there.
 */
package com.ss91.game.KaWaYiMeiNvPinTu;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class MyGame extends SuperGameClass {
    /**
     * Number of pictures loaded from /assets as 0.jpg upward, and the upper bound passed when
     * picking the play picture.
     */
    private int tushu = 20;// 隨機圖數
    /**
     * Index into image_bk of the picture cut into tiles; it is picked again each time play starts.
     */
    private int ShiYongTu = 0;//使用的是哪副圖
    /**
     * Tapping item i sets select_main to i + 1, so this order has to line up with the Data screen
     * codes that follow Data.MENU.
     */
    private String[] str_menu = {  //菜單
                Util.getStrings(Activity.am, R.string.play)
                ,Util.getStrings(Activity.am, R.string.select)
                ,Util.getStrings(Activity.am, R.string.help)
                ,Util.getStrings(Activity.am, R.string.about)
                ,Util.getStrings(Activity.am, R.string.exit)
            };
    /**
     * The chosen index here is nandu, which also picks the grid from start_boards and
     * solved_boards.
     */
    private String[] str_nandu = {  //難度
            Util.getStrings(Activity.am, R.string.e1)
            ,Util.getStrings(Activity.am, R.string.e2)
            ,Util.getStrings(Activity.am, R.string.e3)
    };
    /**
     * Set by a press on the hint button and cleared by pointerReleased, so the full picture covers
     * the board only while the finger is down.
     */
    private boolean bol_TiShi = false;  //提示开关
    /**
     * Set by the solved check after each press in play. While it is set, paint shows the result
     * overlay and the next press returns to the menu.
     */
    private boolean bol_guoguan = false;//过关开关
    private int fontsize = 35;
    /**
     * Hit box of menu item i, with fontsize 35: x 170, y 200 + 70 * i, 140 wide and 70 tall. This
     * is the same 70-pixel step paint uses between items.
     */
    private int pointer_menuX = 240 - fontsize * 2;  //menu坐标
    private int pointer_menuY = 200;
    private int pointer_menuW = fontsize * 4;
    private int pointer_menuH = fontsize * 2;
    
    /**
     * Pictures 0 to 4 also serve as fixed backdrops for the menu, select, help, about and exit
     * screens, so at least five must load.
     */
    private LImage image_bk[];//背景
    /**
     * Screen-sized translucent layer drawn over every backdrop, and over the board once the puzzle
     * is won.
     */
    private LImage image_zz;  //遮罩
    private LImage image_biankuang;  //边框
    
    /**
     * Current screen. Every handler in this class branches on it, and only pointerPressed changes
     * it.
     */
    private int select_main;   //主选
    /**
     * Last tapped menu index; paint uses it to highlight that item.
     */
    private int select;        //菜单选项
    /**
     * Difficulty index 0 to 2, set on the select screen. It picks the board from start_boards and
     * the target from solved_boards.
     */
    private int nandu;         //难度
    private int menux;         // menu坐标
    private int menuy;
    
    /**
     * Live board, null until play first starts. as[x][y] holds the picture slice shown at column
     * x, row y, and 0 marks the blank.
     */
    private int[][] as;
    /**
     * Moves made in the current game: reset on start, raised once per tile swap and shown in the
     * win overlay.
     */
    private int JiShu;
    /**
     * Loads every picture and builds the overlay up front, because the menu paint that follows
     * draws image_bk[0], image_zz and the frame directly.
     */
    public MyGame(){
        ShiYongTu = Util.getRandomNumber(0, tushu);
        //载入图片
        image_bk = new LImage[tushu];
        for(int i = 0 ; i < image_bk.length ; i++){
            image_bk[i] = LImage.createImage("/assets/"+i+".jpg");
        }
        // Overlay canvas sized from the screen values in Data. It is filled once here and reused
        // by every screen.
        image_zz = LImage.createImage(Data.pingw, Data.pingh, true);
        image_zz.getLGraphics().setColor(0x99FFFFFF);
        image_zz.getLGraphics().setAlpha(125.0F);
        image_zz.getLGraphics().fillRect(0, 0, Data.pingw, Data.pingh);
        image_biankuang = LImage.createImage("/assets/k.png");
        
        menux = 240;
        menuy = 200;
        
        nandu = 0;
    }
    
    /**
     * Solved layouts per difficulty, stored column first: cell x, y of an n-wide board holds x + n
     * * y. For example, 3x3 cell x 2, y 1 holds 5. The chosen board is mixed in place, so a later
     * game on the same difficulty starts mixing from wherever the last one ended.
     */
    private final int[][][] start_boards = {
            {
                { 0, 3, 6}
                ,{ 1, 4, 7}
                ,{ 2, 5, 8}
            }
            ,{
                { 0, 4, 8, 12}
                ,{ 1, 5,9, 13}
                ,{ 2, 6,10, 14}
                ,{ 3, 7,11, 15}
            },
            {
                { 0, 5,10, 15, 20}
                ,{ 1, 6,11, 16, 21}
                ,{ 2, 7,12, 17, 22}
                ,{ 3, 8,13, 18, 23}
                ,{ 4, 9,14, 19, 24}
            }
    };
    
    /**
     * Solved layouts compared with as after each tap. as is start_boards[nandu] itself and gets
     * shuffled and moved in place, so the target must live in these separate arrays.
     */
    private final int[][][] solved_boards = {  //答案
            {
                { 0, 3, 6}
                ,{ 1, 4, 7}
                ,{ 2, 5, 8}
            }
            ,{
                { 0, 4, 8, 12}
                ,{ 1, 5,9, 13}
                ,{ 2, 6,10, 14}
                ,{ 3, 7,11, 15}
            },
            {
                { 0, 5,10, 15, 20}
                ,{ 1, 6,11, 16, 21}
                ,{ 2, 7,12, 17, 22}
                ,{ 3, 8,13, 18, 23}
                ,{ 4, 9,14, 19, 24}
            }
    };
    
    @Override
    public void logic()
    {
        // Only help and about advance cont, which paint uses to blink their footer text; the other
        // screens need no per-tick work.
        switch (select_main)
        {
            case Data.MENU:
                break;
            case Data.PLAY:
                break;
            case Data.SELECT:
                break;
            case Data.HELP:
                cont++;
                break;
            case Data.ABOUT:
                cont++;
                break;
            case Data.EXIT:
                break;
        }
        
    }
    
    /**
     * Draws each non-blank cell by clipping to it and then drawing the whole picture, offset so
     * that the slice named by the cell value lands inside the clip.
     */
    public void PlayPaint(LGraphics g){
        // Returns early before the first game, while as is still null.
        if(image_bk == null || as == null) return;
        //图片宽
        int w = image_bk[ShiYongTu].getWidth() / as.length;
        //图片高
        int h = image_bk[ShiYongTu].getHeight() / as[0].length;
        // Walks cells in row order: i % n is the column and i / n is the row, matching
        // as[column][row].
        for(int i = 0 ; i < as[0].length * as.length ; i++){
            int index = as[i % as.length][ i / as[0].length ];  
            //如果为0 则只显示背景
            if( index == 0) continue;
            //要显示的索引
            int tux = index % as.length;
            int tuy = index / as[0].length;
            
            // Cell origins come from the picture's size, while pointerPressed maps taps using the
            // screen size in Data, so tiles and touch areas match only when the picture is
            // screen-sized.
            int cx = w * (i % as.length);
            int cy = h * (i / as[0].length);
            
            // The clip is reset to full screen after each tile so that later drawing is not cut to
            // the last cell.
            g.setClip(cx, cy, w, h);
            g.drawImage(image_bk[ShiYongTu], ( -w * tux )+ cx , ( -h * tuy )+ cy , 20);
            g.setClip(0, 0, Data.pingw, Data.pingh);
        }
        
    }
    /**
     * Tick counter for help and about, set back to 0 by the press that leaves them.
     */
    private int cont;
    @Override
    protected void paint(LGraphics g)
    {
        g.setFont(fontsize);
        switch (select_main)
        {
            case Data.MENU:
                g.drawImage(image_bk[0], 0, 0, 20);
                g.drawImage(this.image_zz, 0, 0, 20);
                g.setFont(fontsize * 2);
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t01), 240, 130, 17,0xFF7CB9, 0);
                g.setFont(fontsize);
                for(int i = 0 ; i < str_menu.length ; i++){
                    int color0;
                    if(select == i){
                        color0 = 0x89A8FF;
                    } else {
                        color0 = 0xA5A5A5;
                    }
                    // Items sit 70 pixels apart, starting 35 below menuy, which is the same step
                    // as the pointer_menu hit boxes.
                    Util.drawBeautiString(g, str_menu[i], menux, menuy + (fontsize*2*i) + fontsize, 33 , color0, 0 );
                }
                g.drawImage(image_biankuang, 0, 0, 20);
                break;
                
            case Data.PLAY:
                this.PlayPaint(g);
                // Back and hint labels at x 35 and 200, above the spots that pointerPressed tests
                // for those two buttons.
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t02), fontsize, Data.pingh -  fontsize * 2, 48,0xFF7CB9, 0);
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t03), 200   , Data.pingh -  fontsize * 2, 48,0xFF7CB9, 0);
                // While the hint is held, the full picture is drawn over the board.
                if( bol_TiShi )
                {
                    g.drawImage(image_bk[ShiYongTu], 0, 0, 20);
                }
                if(bol_guoguan){
                    g.drawImage(this.image_zz, 0, 0);
                    Util.drawBeautiString(g, Util.getStrings(Activity.am,R.string.t04), 120 ,  340, 20,0xFF7CB9, 0);
                    // The second line appends the move count.
                    Util.drawBeautiString(g, Util.getStrings(Activity.am,R.string.t05)+JiShu , 120 ,  400, 20,0xFF7CB9, 0);
                    Util.drawBeautiString(g, Util.getStrings(Activity.am,R.string.t06) , 120 ,  460, 20,0xFF7CB9, 0);
                }
                break;
                
            case Data.SELECT: 
                g.drawImage(image_bk[1], 0, 0, 20); 
                g.drawImage(this.image_zz, 0, 0, 20);
                for(int i = 0 ; i < str_nandu.length ; i++){
                    int color0;
                    if(nandu == i){
                        color0 = 0x89A8FF;
                    } else {
                        color0 = 0xA5A5A5;
                    }
                    Util.drawBeautiString(g, str_nandu[i], menux, menuy + (fontsize*2*i) + fontsize, 33 , color0, 0 );
                }
                g.drawImage(image_biankuang, 0, 0, 20);
                break;
                
            case Data.HELP:
                g.drawImage(image_bk[2], 0, 0, 20); 
                g.drawImage(this.image_zz, 0, 0, 20);
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t07), 240, 120, 17,0xFF7CB9, 0);
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t071), 240, 170, 17,0xFF7CB9, 0);
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t08), 240, 220, 17,0xFF7CB9, 0);
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t081), 240, 270, 17,0xFF7CB9, 0);
                // Footer blinks: it shows while cont / 5 is even (ticks 0 to 4 and 10 to 14) and
                // hides for ticks 5 to 9.
                if((cont / 5 % 2) == 0)
                    Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t09), 240, 600,17,0xFF7CB9, 0);
                g.drawImage(image_biankuang, 0, 0, 20);
                break;
                
            case Data.ABOUT: 
                g.drawImage(image_bk[3], 0, 0, 20); 
                g.drawImage(this.image_zz, 0, 0, 20);
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t10), 240, 120, 17,0xFF7CB9, 0);
                Util.drawBeautiString(g, "contact@mail.example", 240, 220, 17,0xFF7CB9, 0);
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t11), 240, 420, 17,0xFF7CB9, 0);
                // Same blink as on the help screen.
                if((cont / 5 % 2) == 0)
                    Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t12), 240, 600,17,0xFF7CB9, 0);
                g.drawImage(image_biankuang, 0, 0, 20);
                break;
                
            case Data.EXIT: 
                g.drawImage(image_bk[4], 0, 0, 20); 
                g.drawImage(this.image_zz, 0, 0, 20);
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t13), 240, 120, 17,0xFF7CB9, 0);
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t14), 240, 220, 17,0xFF7CB9, 0);
                
                // These two labels sit near the exit and back hit boxes that pointerPressed checks
                // at y 600.
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t15), 50,  600 + fontsize, 48 ,0xFF7CB9, 0);
                
                Util.drawBeautiString(g, Util.getStrings(Activity.am, R.string.t16), 320,  600 + fontsize, 48 ,0xFF7CB9, 0);
                
                
                g.drawImage(image_biankuang, 0, 0, 20);
                break;
        }
        
    }
    
    /**
     * Mixes the board with 100 random slides of the blank, working on the field as, so the result
     * can always be solved back by legal moves. A direction that would push the blank off the edge
     * does nothing that round. A random value outside 0 to 3 matches no branch.
     */
    public void shuffle(int[][] a){
        for(int ii = 0 ; ii < 100 ; ii++){
            int direction = Util.getRandomNumber(0, 4);
            // Direction 0 swaps the blank with the cell below it in the same column. The inner
            // break stops after the swap, and because the blank stays in column i, later columns
            // hold no 0.
            if( direction == 0 ){
                for(int i = 0 ; i < as.length ; i++){
                    for(int j = 0 ; j < as[i].length ; j++){
                        if( as[i][j]  == 0 ){
                            if(  j + 1 < as[i].length )
                            {
                                int temp = as[i][j];
                                as[i][j] = as[i][j + 1];
                                as[i][j + 1] = temp;
                            }
                            break;
                        }
                    }
                }
            } else if( direction == 1 ){
                
                // Direction 1 swaps the blank with the cell above it in the same column.
                for(int i = 0 ; i < as.length ; i++){
                    for(int j = 0 ; j < as[i].length ; j++){
                        if( as[i][j]  == 0 ){
                            if(  j - 1 >= 0)
                            {
                                int temp = as[i][j];
                                as[i][j] = as[i][j - 1];
                                as[i][j - 1] = temp;
                            }
                            break;
                        }
                    }
                }
                
            } else if( direction == 2 ){
                
                // Direction 2 moves the blank one column right. The outer break through bol is
                // needed: otherwise the pass over the next column would find the blank again and
                // keep pushing it to the edge.
                for(int i = 0 ; i < as.length ; i++){
                    boolean bol = false;
                    for(int j = 0 ; j < as[i].length ; j++){
                        if( as[i][j]  == 0 ){
                            if(  i + 1 < as.length )
                            {
                                int temp = as[i][j];
                                as[i][j] = as[i + 1][j];
                                as[i + 1][j] = temp;
                            }
                            bol = true;
                            break;
                        }
                    }
                    if(bol) break;
                }
                
            } else if( direction == 3 ){
                
                // Direction 3 moves the blank one column left and stops after the first blank
                // found.
                for(int i = 0 ; i < as.length ; i++){
                    boolean bol = false;
                    for(int j = 0 ; j < as[i].length ; j++){
                        if( as[i][j]  == 0 ){
                            if( i - 1 >= 0)
                            {
                                int temp = as[i][j];
                                as[i][j] = as[i - 1][j];
                                as[i - 1][j] = temp;
                            }
                            bol = true;
                            break;
                        }
                    }
                    if(bol) break;
                }
                
            }
        }
    }
    
    
    @Override
    protected void pointerDragged(int x, int y)
    {
        // Drags are ignored on every screen.
        switch (select_main)
        {
            case Data.MENU: // 菜单
                break;
            case Data.PLAY:
                break;
            case Data.SELECT: // 难度选择界面
                break;
            case Data.HELP: // 帮助界面
                break;
            case Data.ABOUT: // 关于界面
                break;
            case Data.EXIT: // 提示界面
                break;
        }
    }
    
    
    @Override
    protected void pointerPressed(int x, int y)
    {
        switch (select_main)
        {
            case Data.MENU: // 主菜单
                for(int i = 0 ; i < str_menu.length ; i++){
                    // A press is tested against each item's box; a hit switches straight to that
                    // item's screen.
                    if ( Util.hitPoint(x, y, pointer_menuX, pointer_menuY + ( fontsize * 2 * i ), pointer_menuW, pointer_menuH ))
                    {
                        select = i;
                        if( select == i ){
                            select_main = select + 1;
                        }else{
                            select = i;
                        }
                        
                        // Only the play item needs setup here; the other screens start from their
                        // current fields.
                        if( select_main == Data.PLAY)
                        {
                            // Starting a game: as becomes start_boards[nandu] itself, so the
                            // shuffle and later moves change that board in place. Move count, hint and win
                            // flag are reset and a new picture is chosen.
                            Activity.am.updataSystemActivity();
                            as = start_boards[nandu];
                            // Shuffling happens before the flags reset, and as must already point
                            // at the chosen board.
                            shuffle(as);
                            bol_guoguan = false;
                            JiShu = 0;
                            bol_TiShi = false;
                            ShiYongTu = Util.getRandomNumber(0, tushu);
                        }
                    }
                }
                break;
            case Data.PLAY: // 进入游戏界面
                
                // After a win, any press returns to the menu; the board stays solved until the
                // next start mixes it again.
                if( bol_guoguan ) {
                    select_main = Data.MENU;
                    break;
                }
                /** 返回键 **/
                if( Util.hitPoint(x, y, fontsize, Data.pingh - (int)(fontsize * 2.6), fontsize * 2 , (int)(fontsize * 1.5) )  )
                {
                    // Back sets the menu but does not leave this case, so the hint, tile and
                    // solved checks below still run for this press.
                    select_main = Data.MENU;
                }
                
                /** 提示 **/
                if( Util.hitPoint(x, y, 200, Data.pingh - (int)(fontsize * 2.6), fontsize * 2 , (int)(fontsize * 1.5) )  )
                {
                    // A hint press skips tile handling for this press.
                    bol_TiShi = true;
                } else{
                    
                    // Cell size in screen pixels, e.g. 160 x 266 for 3x3. Cell (i, j) starts at x
                    // cell_w * i, y cell_h * j.
                    int cell_w = Data.pingw / as[0].length;
                    int cell_h = Data.pingh / as.length;
                    for(int i = 0 ; i < as.length ; i++){
                        for(int j = 0 ; j < as[i].length ; j++){
                            // The tapped cell (i, j) is column i, row j, the same layout PlayPaint
                            // draws.
                            if ( Util.hitPoint(x, y, cell_w * i, cell_h * j, cell_w, cell_h) ){
                                // 玩法1 （点击一次能移动图 ）
                                
                                if( j + 1 < as[i].length   &&  as[i][j + 1] == 0 )
                                {
                                    // Blank just below the tap: the blank is found and swapped
                                    // with the cell above it, so the tapped tile slides down. The
                                    // tapped cell then holds the blank, so none of the three
                                    // checks below can match on the same press.
                                    System.out.println("j+1 向下");
                                    for(int i1 = 0 ; i1 < as.length ; i1++){
                                        for(int j1 = 0 ; j1 < as[i1].length ; j1++){
                                            if( as[i1][j1]  == 0 ){
                                                if(  j1 - 1 >= 0)
                                                {
                                                    int temp = as[i1][j1];
                                                    as[i1][j1] = as[i1][j1 - 1];
                                                    as[i1][j1 - 1] = temp;
                                                    // JiShu rises only when a swap actually happens.
                                                    this.JiShu++;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                
                                if( j - 1 >= 0 &&  as[i][j - 1] == 0 )
                                {
                                    // Blank just above the tap: the blank swaps with the cell
                                    // below it, so the tapped tile moves up.
                                    System.out.println("j-1 向上");
                                    for(int i1 = 0 ; i1 < as.length ; i1++){
                                        for(int j1 = 0 ; j1 < as[i1].length ; j1++){
                                            if( as[i1][j1]  == 0 ){
                                                if(  j1 + 1 < as[i1].length )
                                                {
                                                    int temp = as[i1][j1];
                                                    as[i1][j1] = as[i1][j1 + 1];
                                                    as[i1][j1 + 1] = temp;
                                                    this.JiShu++;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                                
                                if( i - 1 >= 0 &&  as[i - 1][j] == 0 )
                                {
                                    // Blank in the column to the left: it swaps with the next
                                    // column over, and the break through bol keeps this to one
                                    // step.
                                    System.out.println("i-1 左");
                                    for(int i1 = 0 ; i1 < as.length ; i1++){
                                        boolean bol = false;
                                        for(int j1 = 0 ; j1 < as[i1].length ; j1++){
                                            if( as[i1][j1]  == 0 ){
                                                if(  i1 + 1 < as.length )
                                                {
                                                    int temp = as[i1][j1];
                                                    as[i1][j1] = as[i1 + 1][j1];
                                                    as[i1 + 1][j1] = temp;
                                                    this.JiShu++;
                                                }
                                                bol = true;
                                                break;
                                            }
                                        }
                                        if(bol) break;
                                    }
                                }
                                
                                if( i + 1 < as.length &&  as[i + 1][j] == 0 )
                                {
                                    // Blank in the column to the right: it swaps with the column
                                    // before it.
                                    System.out.println("i+1 右");
                                    for(int i1 = 0 ; i1 < as.length ; i1++){
                                        boolean  bol = false;
                                        for(int j1 = 0 ; j1 < as[i1].length ; j1++){
                                            if( as[i1][j1]  == 0 ){
                                                if( i1 - 1 >= 0 )
                                                {
                                                    int temp = as[i1][j1];
                                                    as[i1][j1] = as[i1 - 1][j1];
                                                    as[i1 - 1][j1] = temp;
                                                    this.JiShu++;
                                                }
                                                bol = true;
                                                break;
                                            }
                                        }
                                        if(bol) break;
                                    }
                                }
                                
                            }
                        }
                    }
                }
                // 判断是否过主了
                for(int i = 0 ; i < as.length ; i++){
                    // bol_guoguan ends true only when every cell equals solved_boards[nandu].
                    // The first mismatch sets it false and stops the check.
                    boolean bol = false;
                    // The check runs after every press in play, including back and hint presses.
                    for(int j = 0 ; j < as[i].length ; j++){
                        if( solved_boards[nandu][i][j] != as[i][j] ){
                            bol_guoguan = false;
                            bol = true;
                            break;
                        }else{
                            bol_guoguan = true;
                        }
                    }
                    if( bol ){
                        bol_guoguan = false;
                        break;
                    }
                }
                
                
                
                
                break;
            case Data.SELECT: // 难度选择界面
                // Hit box of option i: x 205, y 200 + 70 * i, 70 by 35. Tapping the current option
                // returns to the menu; tapping another one only selects it, so a second tap
                // confirms.
                for(int i = 0 ; i < str_nandu.length ; i++){
                    if ( Util.hitPoint(x, y, menux - fontsize , menuy + ( fontsize * 2 * i ), fontsize * 2, fontsize ))
                    {
                        if( nandu == i ){
                            select_main = Data.MENU;
                        }else{
                            nandu = i;
                        }
                        
                    }
                }
                break;
            case Data.HELP: // 帮助界面 
                // Any press leaves help and zeroes the blink counter for the next visit.
                cont = 0;
                select_main = Data.MENU;
                break;
            case Data.ABOUT: // 关于界面
                // Any press leaves about and zeroes the blink counter.
                cont = 0;
                select_main = Data.MENU;
                break;
            case Data.EXIT: // 提示界面
                // Exit box is 140 by 70 at (80, 600); back box is 70 by 35 at (350, 600). A press
                // outside both leaves the screen as it is.
                if ( Util.hitPoint(x, y, 80, 600 , fontsize * 4, fontsize * 2) )
                {
                    Activity.am.exit();
                    break;
                }
                if ( Util.hitPoint(x, y, 350, 600 , fontsize * 2, fontsize ) )
                {
                    select_main = Data.MENU;
                }
                break;
        }
    }
    
    
    @Override
    protected void pointerReleased(int x, int y)
    {
        switch (select_main)
        {
            case Data.MENU: // 主菜单
                break;
            case Data.PLAY:
                // The hint lasts only while pressed, since this clears it on release.
                bol_TiShi = false;
                break;
            case Data.SELECT: // 难度选择界面
                break;
            case Data.HELP: // 帮助界面
                break;
            case Data.ABOUT: // 关于界面
                break;
            case Data.EXIT: // 提示界面
                break;
        }
    }
}
