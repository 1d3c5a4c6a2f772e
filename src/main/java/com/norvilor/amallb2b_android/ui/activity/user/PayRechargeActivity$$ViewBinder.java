/*
 * Connects each view field of PayRechargeActivity to its view in the given source by resource id,
 * and sends the clicks of the clickable ones to the activity's one onViewClicked handler. bind
 * fills the fields in one pass, lookup then cast, then a listener where one is needed. unbind
 * clears the same fields again.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.norvilor.amallb2b_android.R;

/**
 * T is bounded by PayRechargeActivity so that bind and unbind can write the activity's
 * package-private view fields directly, which only compiles while the binder sits in the same
 * package.
 */
public class PayRechargeActivity$$ViewBinder<T extends PayRechargeActivity> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// One View local is reused: each lookup is cast into its field and, if clickable, given a
		// listener before the next lookup overwrites it.
		View view;
		view = (View) finder.findRequiredView(source, R.id.tv_pay_countdown, "field 'tvPayCountdown'");
		// castView casts to the declared type of the field being assigned and fails with the
		// description text if the view's class does not match.
		target.tvPayCountdown = finder.castView(view, R.id.tv_pay_countdown, "field 'tvPayCountdown'");
		view = (View) finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
		target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
		view = (View) finder.findRequiredView(source, R.id.tv_tid_details, "field 'tvTidDetails' and method 'onViewClicked'");
		target.tvTidDetails = finder.castView(view, R.id.tv_tid_details, "field 'tvTidDetails'");
		// ButterKnife's DebouncingOnClickListener instances share one enabled flag, so a second
		// click in the same frame is dropped, even on another view. All listeners here call
		// onViewClicked, which switches on the view id; tv_tid_details has no case there, so its
		// clicks do nothing.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_yue_title, "field 'tvYueTitle'");
		target.tvYueTitle = finder.castView(view, R.id.tv_yue_title, "field 'tvYueTitle'");
		view = (View) finder.findRequiredView(source, R.id.tv_can_use_yue, "field 'tvCanUseYue'");
		target.tvCanUseYue = finder.castView(view, R.id.tv_can_use_yue, "field 'tvCanUseYue'");
		view = (View) finder.findRequiredView(source, R.id.cb_yue, "field 'cbYue' and method 'onViewClicked'");
		target.cbYue = finder.castView(view, R.id.cb_yue, "field 'cbYue'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewClicked'");
		target.cbAlipay = finder.castView(view, R.id.cb_alipay, "field 'cbAlipay'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.cb_wxpay, "field 'cbWxpay' and method 'onViewClicked'");
		target.cbWxpay = finder.castView(view, R.id.cb_wxpay, "field 'cbWxpay'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_sure_pay, "field 'tvSurePay' and method 'onViewClicked'");
		target.tvSurePay = finder.castView(view, R.id.tv_sure_pay, "field 'tvSurePay'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.rl_yue, "field 'rlYue' and method 'onViewClicked'");
		target.rlYue = finder.castView(view, R.id.rl_yue, "field 'rlYue'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
		target.rlAlipay = finder.castView(view, R.id.rl_alipay, "field 'rlAlipay'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClicked'");
		target.rlWxpay = finder.castView(view, R.id.rl_wxpay, "field 'rlWxpay'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.rl_e_book_pay, "field 'rlEBookPay' and method 'onViewClicked'");
		target.rlEBookPay = finder.castView(view, R.id.rl_e_book_pay, "field 'rlEBookPay'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_e_book_yue_tips, "field 'tvEBookYueTips'");
		target.tvEBookYueTips = finder.castView(view, R.id.tv_e_book_yue_tips, "field 'tvEBookYueTips'");
		view = (View) finder.findRequiredView(source, R.id.rl_e_book_right, "field 'rlEBookRight'");
		target.rlEBookRight = finder.castView(view, R.id.rl_e_book_right, "field 'rlEBookRight'");
		view = (View) finder.findRequiredView(source, R.id.cb_e_book_pay, "field 'cbEBookPay' and method 'onViewClicked'");
		target.cbEBookPay = finder.castView(view, R.id.cb_e_book_pay, "field 'cbEBookPay'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		// tvEBookOpenRecharge gets no listener here; the activity sets its own click handler,
		// depending on the EBook state in the order response.
		view = (View) finder.findRequiredView(source, R.id.tv_e_book_open_recharge, "field 'tvEBookOpenRecharge'");
		target.tvEBookOpenRecharge = finder.castView(view, R.id.tv_e_book_open_recharge, "field 'tvEBookOpenRecharge'");
		view = (View) finder.findRequiredView(source, R.id.iv_back_, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = finder.castView(view, R.id.iv_back_, "field 'ivBack'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.cl_title, "field 'clTitle'");
		target.clTitle = finder.castView(view, R.id.cl_title, "field 'clTitle'");
        // rl_e_book_pay_out is looked up last and has no listener; the activity only toggles its
        // visibility.
        view = (View) finder.findRequiredView(source, R.id.rl_e_book_pay_out, "field 'rl_e_book_pay_out'");
        target.rl_e_book_pay_out = finder.castView(view, R.id.rl_e_book_pay_out, "field 'rl_e_book_pay_out'");
	}

	@Override
	public void unbind(T target)
	{
		target.tvPayCountdown = null;
		target.tvPayMoney = null;
		target.tvTidDetails = null;
		target.tvYueTitle = null;
		target.tvCanUseYue = null;
		target.cbYue = null;
		target.cbAlipay = null;
		target.cbWxpay = null;
		target.tvSurePay = null;
		target.rlYue = null;
		target.rlAlipay = null;
		target.rlWxpay = null;
		target.rlEBookPay = null;
		target.tvEBookYueTips = null;
		target.rlEBookRight = null;
		target.cbEBookPay = null;
		target.tvEBookOpenRecharge = null;
		target.ivBack = null;
		target.clTitle = null;
  		target.rl_e_book_pay_out = null;
	}
	}
