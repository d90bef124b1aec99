/*
 * Empty class with no fields or methods; it does not extend BaseAction.
 */
package com.zaldeza.doctor.module.drugassistant.api.actionentity;

public class GetMedicineListTitleAction {
}
