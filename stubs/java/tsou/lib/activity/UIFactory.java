/* Stand-in for the framework's factory: the adapter that TsouConfig names for a channel's type. */
package tsou.lib.activity;

import android.content.Context;

import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class UIFactory {
	private final Context mContext;

	public UIFactory(Context context) {
		mContext = context;
	}

	/** A new TsouConfig.ADAPTER_* of the type, made with its Context constructor; a company's for an unknown type. */
	public TsouAdapter<TsouBean> createAdapter(String type) {
		Class<? extends TsouAdapter> adapter;
		switch (type) {
		case TypeConstant.GROUP:
			adapter = TsouConfig.ADAPTER_GROUP;
			break;
		case TypeConstant.PRODUCT:
			adapter = TsouConfig.ADAPTER_PRODUCT;
			break;
		case TypeConstant.BLOG:
			adapter = TsouConfig.ADAPTER_BLOG;
			break;
		case TypeConstant.NEWS:
			adapter = TsouConfig.ADAPTER_NEWS;
			break;
		case TypeConstant.IMAGE:
			adapter = TsouConfig.ADAPTER_IMAGE;
			break;
		case TypeConstant.SHOW:
			adapter = TsouConfig.ADAPTER_SHOW;
			break;
		case TypeConstant.NEEDS:
			adapter = TsouConfig.ADAPTER_NEEDS;
			break;
		default:
			adapter = TsouConfig.ADAPTER_COMPANY;
		}
		try {
			return adapter.getConstructor(Context.class).newInstance(mContext);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
