/*
 * Turns a home-page action URL into an Intent: the first substring test that matches decides which
 * extras are added, then gotoActivity sets the target class and starts it. Only the myWorkPlace
 * and setting branches pick a native screen; every other URL opens BBMH5Activity with url and
 * title extras beside any its branch added. replaceString is a separate char-array helper that
 * splices text in at each query separator.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.content.Intent;

import com.norvilor.amallb2b_android.ui.activity.main.activity.BBMH5Activity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.activity.user.SettingActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BBMHomeGoToClass  {



    /*
     * 解析首页 action_url，按链接类型填充参数并跳转；
     * 未匹配的链接用 BBMH5Activity 打开。
     * */
    public static void spliteUrl( Context context,String actionUrl, String title) {
        Intent intent = new Intent();

        Class val = null;
        // Branch order matters: a URL holding both keyWords= and catCode= gets only the keyWords
        // extra.
        if (actionUrl.contains("keyWords=")) {
              // Index 1 is the text after the first keyWords=, up to any second one; for
              // ...?keyWords=a%20b it is a%20b, decoded to "a b".
              String[] actionUrl1 = actionUrl.split("keyWords=");

              try {
            intent.putExtra("keyWords", URLDecoder.decode(actionUrl1[1], "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        } else if(actionUrl.contains("couponCenter.html")){


        }else if(actionUrl.contains("catCode=")){//分类搜索列表
          intent.putExtra("ClassifyName", title);
        }else if(actionUrl.contains("item/detail.html?id=")){//商品详情
          // Everything after id= is taken, so item/detail.html?id=42&from=x gives goodsId
          // 42&from=x.
          intent.putExtra("goodsId", actionUrl.split("id=")[1]);
        }else if(actionUrl.contains("findmyhome/houseTypeProject")&&actionUrl.contains("projectId=")){//户型设计
            intent.putExtra("houseTypeId",actionUrl.split("projectId=")[1]);
        }else if(actionUrl.contains("ggindex.html")){//活动
            String str="1";
            // Without ?type the activity extra stays 1; ggindex.html?type=3 gives 3.
            if (actionUrl.contains("?type")) {
                String[] typeGroup = actionUrl.split("type=");
                    str=typeGroup[1];
            }
            intent.putExtra("activity",str);
            intent.putExtra("activity_from",true);
        }else if(actionUrl.contains("bShopDetail.html")){//品牌详情
            intent.putExtra("id",actionUrl.split("id=")[1]);
        }else if(actionUrl.contains("appBrand.html")){//品牌列表
        }else if(actionUrl.contains("shopList.html?type=2")){//店铺搜索列表
        }else if(actionUrl.contains("toCouponCenter")){
        }else if(actionUrl.contains("shopDetail.html")){//店铺详情
            intent.putExtra("id",actionUrl.split("id=")[1]);
        }else if(actionUrl.contains("brandShopList.html")){//商铺品牌列表
        }else if(actionUrl.contains("bShopDetail.html")){//品牌详情
            intent.putExtra("id",actionUrl.split("id=")[1]);
        }else if(actionUrl.contains("shopList.html?type=3")){//品牌搜索列表
        }else if(actionUrl.contains("designProduct.html")){//设计商品详情
            intent.putExtra("id",actionUrl.split("id=")[1]);
        }else if(actionUrl.contains("myWorkPlace")){//个人中心
            // CLEAR_TOP returns to an existing MainActivity, finishing activities above it, and
            // NEW_TASK lets a non-Activity context start it; the early return skips the url and
            // title extras.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            val = MainActivity.class;
            gotoActivity(context,intent,val);
            return;
        }else if(actionUrl.contains("myHomeFix")||actionUrl.contains("openShiRenDZ.html")||actionUrl.contains("ph_design.html")){//设计
        }else if(actionUrl.contains("setting")){//设置
            val= SettingActivity.class;
        }else if(actionUrl.contains("installOrder")){//运营商安装

        }else {

            intent.putExtra("url", actionUrl);
            intent.putExtra("title", title);
            val = BBMH5Activity.class;

        }
        // Reached with val null for every branch but myWorkPlace and setting, so
        // shopDetail.html?id=5 opens the H5 page with id, url and title extras.
        if (val == null) {
            intent.putExtra("url", actionUrl);
            intent.putExtra("title", title);
            val = BBMH5Activity.class;
        }
        gotoActivity(context,intent,val);
    }

    public static void goToH5Activity(Context context,String url, String title){
        Intent intent=new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        gotoActivity(context,intent, BBMH5Activity.class);
    }

    public static void gotoActivity(Context context,Intent intent,Class<?> cls){
        intent.setClass(context,cls);
        context.startActivity(intent);
    }


    public static  char[] replaceString(char[] array, char[] array2, int start, int end) {
        int symbol =0;
        for(int i=0;i<array.length;i++){
            // Output grows by end minus start for each question mark or ampersand.
            if(array[i]=='?'||array[i]=='&') symbol=symbol+end-start;
        }
        char[] array3 = new char[array.length+symbol];
        int j=array3.length-1;
        // Filling from the back lets input and output indices move apart; j >= 0 stops writing
        // once the output is full.
        for(int i=array.length-1;j >=0 && i>=0; i--){

            if(array[i]=='?'||array[i]=='&'){//因为是从后往前循环的，当循环到？或&时，要从后往前将array2赋值给array3
                // Each separator becomes array2[0..end-1], so lengths agree when start is 1:
                // "a?b", "XY", 1, 2 gives length 4 and "aXYb".
                for (int k=end-1; k>=0 ; k--, j--){
                    array3[j]=array2[k];
                }
            }else {
                array3[j]=array[i];
                j--;
            }
        }
        return  array3;
    }

}
