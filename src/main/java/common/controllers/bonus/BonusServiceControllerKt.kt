package common.controllers.bonus
