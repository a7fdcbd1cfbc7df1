/*
 * Shows each LocationBean as a named checkbox row and reports user toggles by posting to the
 * default EventBus rather than through a callback.
 */
package com.ja.fma.adapter

import android.widget.CompoundButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fma.R
import com.ja.fma.model.DialogLocationPosition
import com.ja.fma.model.LocationBean
import com.bramerio.kj.animation.MyBaseViewHolder
import com.bramerio.kj.event.EventMessage
import org.greenrobot.eventbus.EventBus

class LocationAdapter(layoutResId: Int, data: MutableList<LocationBean>) : BaseQuickAdapter<LocationBean, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: LocationBean?) {
        helper.setText(R.id.itemDialogLocationTV, item!!.locName)
            .setOnCheckedChangeListener(R.id.itemDialogLocationCheck, null) // rebinding must not report a user check
            .setChecked(R.id.itemDialogLocationCheck, item.isChecked)
            .setOnCheckedChangeListener(R.id.itemDialogLocationCheck, object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    // The position is read when the box is toggled, not when the row was bound, so
                    // it reflects the row's current place; the event carries code 7, that position
                    // and the new checked state.
                    EventBus.getDefault().post(EventMessage(7, DialogLocationPosition(helper.layoutPosition, isChecked)))
                }
            })
    }

}
