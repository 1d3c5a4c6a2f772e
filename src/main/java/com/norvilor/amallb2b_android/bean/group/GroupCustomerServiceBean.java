package com.norvilor.amallb2b_android.bean.group;

import java.util.List;

public class GroupCustomerServiceBean {
}
