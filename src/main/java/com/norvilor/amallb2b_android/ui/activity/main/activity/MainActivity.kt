/*
 * Hosts the app's four main pages in a pager that cannot be swiped, driven by a bottom radio
 * group. Checking a radio button switches the page without animation and sets the status bar
 * style. The cart and profile tabs need a stored token; without one, the login screen opens and
 * the selection falls back to home. Event-bus subscribers let other code switch pages by index
 * ("selectMain") or set the flag that decides the home tab's status bar style
 * ("homeStatusBarIsWhite"). Pressing back once shows a hint, and pressing it again within two
 * seconds finishes all activities.
 */
package com.norvilor.amallb2b_android.ui.activity.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.norvilor.amallb2b_android.R
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter
import com.norvilor.amallb2b_android.base.BaseActivity
import com.norvilor.amallb2b_android.bean.BaseBean
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity
import com.norvilor.amallb2b_android.ui.fragment.main.HomeFragmentClassify
import com.norvilor.amallb2b_android.ui.fragment.main.HomeFragmentHome
import com.norvilor.amallb2b_android.ui.fragment.main.HomeFragmentMy
import com.norvilor.amallb2b_android.ui.fragment.main.HomeFragmentShoppingCart
import com.norvilor.amallb2b_android.utils.AppManager
import com.norvilor.amallb2b_android.utils.ImmUtils
import com.norvilor.amallb2b_android.utils.SPUtils
import com.norvilor.amallb2b_android.view.NoScrollViewPager

import kotlinx.android.synthetic.main.activity_main.*

import org.simple.eventbus.Subscriber

class MainActivity : BaseActivity() {


    var isForeground = true
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private var clickTime :Long = 0
    /**
     * List order gives the pager index each radio button and setcurrentpage rely on: 0 home, 1
     * classify, 2 cart, 3 my.
     */
    var mFragments: ArrayList<Fragment> = ArrayList<Fragment>()
    private var jpush_extra: String? = null
    private var mToken: String? = null
    private var mIdentify: String? = null
    /**
     * Read only when the home tab is selected. Changing it does not restyle the status bar until
     * home is checked again.
     */
    private var isWhite = true
    private var translationY: Float = 0f



    override fun initData(bundle: Bundle?) {

    }

    override fun initView(savedInstanceState: Bundle?, view: View?) {
        //初始化底部导航栏4个item及viewpager

        ImmUtils.setStatusBar(this, false, false)
        val fragmentHome: HomeFragmentHome? = HomeFragmentHome.newInstance(R.layout.pager_home)
        if (fragmentHome != null) {
            mFragments.add(fragmentHome)
        }
        val fragmentClassify: HomeFragmentClassify? = HomeFragmentClassify.newInstance(R.layout.pager_classify)
        if (fragmentClassify != null) {
            mFragments.add(fragmentClassify)
        }

        val fragmentShoppingCart: HomeFragmentShoppingCart? = HomeFragmentShoppingCart.newInstance(R.layout.pager_shoppingcart)
        if (fragmentShoppingCart != null) {
            mFragments.add(fragmentShoppingCart)
        }

        val fragmentMy: HomeFragmentMy? = HomeFragmentMy.newInstance(R.layout.pager_my)
        if (fragmentMy != null) {
            mFragments.add(fragmentMy)
        }
        viewpager.setAdapter(MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments))
        viewpager.setCurrentItem(0)
        viewpager.setNoScroll(true)
        // Keeps up to three pages on each side of the current one, so all four fragments stay
        // alive while switching tabs.
        viewpager.setOffscreenPageLimit(3)
        radioGroup.setOnCheckedChangeListener{ group, checkedId ->
            when(checkedId){
                R.id.radio_home ->{
                    viewpager.setCurrentItem(0,false)
                    if (isWhite) {
                        ImmUtils.setStatusBar(this, false, true)
                    } else {
                        ImmUtils.setStatusBar(this, false, false)
                    }
                }
                R.id.radio_classify ->{

                    viewpager.setCurrentItem(1,false)
                    ImmUtils.setStatusBar(this, false, false)
                }

                R.id.radio_shoppingcart ->{

                    // An empty token counts as logged out.
                    val ss = SPUtils.getInstance().getString("token")
                    if (ss.length == 0) {
                        startActivity(Intent(mContext, LoginActivity::class.java))
                        // Re-checking home fires this listener again through the radio_home
                        // branch, so page 0 is shown instead of the cart.
                        group.check(R.id.radio_home)
                    } else {
                        viewpager.setCurrentItem(2, false)
                        ImmUtils.setStatusBar(this, false, false)
                    }


                }

                R.id.radio_my ->{

                    val ss = SPUtils.getInstance().getString("token")
                    if (ss.length == 0) {
                        startActivity(Intent(mContext, LoginActivity::class.java))
                        group.check(R.id.radio_home)
                    } else {
                        viewpager.setCurrentItem(3, false)
                        ImmUtils.setStatusBar(this, false, true)
                    }
                }



            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 sets clickTime and shows the hint. A second press at
            // t=11500 (1500 ms later, not over 2000) closes all activities instead.
            if (System.currentTimeMillis() - clickTime > 2000) {
                clickTime = System.currentTimeMillis()
                showToast("点击退出示例商店")
            } else {
                AppManager.getInstance().finishAllActivity()
            }
            // Consumes the back key in both cases, so the default handling never finishes this
            // activity directly.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun bindLayout(): Int {
        return R.layout.activity_main
    }

    /**
     * 设置当前浏览的界面
     * @param isMyfrir  0 首页、1分类、2购物车、3个人中心
     */
    fun setcurrentpage(isMyfrir: Int) {
        // The page is set first; the check below then fires the radio listener, which may send a
        // logged-out user to login and fall back to home for index 2 or 3. For other values no
        // button is checked.
        viewpager.setCurrentItem(isMyfrir,false)
        if (isMyfrir==2){
            radioGroup.check(R.id.radio_shoppingcart)
        }else if (isMyfrir==3){
            radioGroup.check(R.id.radio_my)
        }else if ( isMyfrir==0){
            radioGroup.check(R.id.radio_home)
        }else if (isMyfrir==1){
            radioGroup.check(R.id.radio_classify)
        }
    }

    @Subscriber(tag = "selectMain")
    private fun selectMain(bean: BaseBean) {
        // bean.code is used directly as the page index, with the same meaning as setcurrentpage.
        setcurrentpage(bean.code)
    }

    @Subscriber(tag = "homeStatusBarIsWhite")
    private fun homeStatusBarIsWhite(bean: BaseBean) {
        // Only stores the flag for the next time the home tab is selected.
        if (bean.isFlag) {
            isWhite = true
        } else {
            isWhite = false
        }
    }
    override fun getDataReload() {
    }

    override fun getDataNet() {
    }

    override fun doBusiness(context: Context?) {
    }
}
