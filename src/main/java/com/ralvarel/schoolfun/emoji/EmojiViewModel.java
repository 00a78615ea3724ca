/*
 * Empty view model that EmojiFragment obtains and binds to its layout.
 */
package com.ralvarel.schoolfun.emoji;

import com.ralvarel.schoolfun.base.BaseViewModel;

public class EmojiViewModel extends BaseViewModel
{
}
